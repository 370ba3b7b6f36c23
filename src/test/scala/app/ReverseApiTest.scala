/*
 * Checks the HTTP method and URL that each ReverseApi method builds, first route by route and then
 * for the query-string rules. Each test passes a group of Calls to routes, which turns them into
 * "METHOD url" strings, so one assertEquals compares the whole group in call order. Calls made
 * with their default arguments are expected to give a bare path with no query string. Calls with
 * other values are expected to add only those values, in declared order.
 */
package app

import org.junit.Assert.assertEquals
import org.junit.Test
import play.api.mvc.Call

class ReverseApiTest {

  /**
   * JUnit 4 makes a new ReverseApiTest for each test method, so every test gets its own
   * ReverseApi.
   */
  val api = new ReverseApi

  /**
   * Keeps the order of the calls, so a wrong route shows up at its place in the list diff; for
   * example api.ping() becomes "GET /api/ping".
   */
  def routes(calls: Call*): List[String] = calls.toList.map(call => call.method + " " + call.url)

  // One test a job, each route with its default parameters.

  @Test def assetRecords(): Unit = {
    // Create, update and delete all use the same path /api/asset/t and differ only by method: PUT,
    // POST and DELETE.
    assertEquals(List("GET /api/asset/t", "PUT /api/asset/t", "POST /api/asset/t", "DELETE /api/asset/t",
      "POST /api/asset/t/status", "DELETE /api/asset/t/attribute/a"),
      routes(api.getAsset("t", None), api.createAsset("t"), api.updateAsset("t"), api.deleteAsset("t"),
        api.updateAssetStatus("t"), api.deleteAssetAttribute("t", "a")))
  }

  @Test def assetListing(): Unit = {
    assertEquals(List("GET /api/assets", "GET /api/asset/t/similar"), routes(api.getAssets(), api.similar("t")))
  }

  @Test def assetLogs(): Unit = {
    // Reading logs uses GET on the plural /logs path, while submitLogData uses PUT on the singular
    // /log path.
    assertEquals(List("GET /api/asset/t/logs", "GET /api/assets/logs", "GET /api/assets/logs/search", "PUT /api/asset/t/log"),
      routes(api.getLogData("t"), api.getAllLogData(), api.searchLogs(), api.submitLogData("t")))
  }

  @Test def ipAddresses(): Unit = {
    // purgeAddresses and getForAsset use the same /addresses path with DELETE and GET. The pool
    // name and the address are sent as path segments, not as query parameters.
    assertEquals(List("PUT /api/asset/t/address", "POST /api/asset/t/address", "DELETE /api/asset/t/addresses",
      "GET /api/asset/t/addresses", "GET /api/asset/with/address/addr", "GET /api/assets/with/addresses/in/pool",
      "GET /api/address/pools"),
      routes(api.allocateAddress("t"), api.updateAddress("t"), api.purgeAddresses("t"), api.getForAsset("t"),
        api.assetFromAddress("addr"), api.assetsFromPool("pool"), api.getAddressPools()))
  }

  @Test def ipmiAndPower(): Unit = {
    assertEquals(List("POST /api/asset/t/ipmi", "GET /api/asset/t/power", "POST /api/asset/t/power"),
      routes(api.updateIpmi("t"), api.powerStatus("t"), api.powerManagement("t")))
  }

  @Test def provisioning(): Unit = {
    assertEquals(List("GET /api/provision/profiles", "POST /api/provision/t"),
      routes(api.getProvisioningProfiles(), api.provisionAsset("t")))
  }

  @Test def assetStates(): Unit = {
    assertEquals(List("GET /api/states", "GET /api/state/s", "PUT /api/state/s", "POST /api/state/s", "DELETE /api/state/s"),
      routes(api.getStates(), api.getState("s"), api.createState("s"), api.updateState("s"), api.deleteState("s")))
  }

  @Test def tags(): Unit = {
    assertEquals(List("GET /api/tags", "GET /api/tag/t"), routes(api.getTags(), api.getTagValues("t")))
  }

  @Test def searchIndexAdmin(): Unit = {
    assertEquals(List("GET /api/admin/solr", "GET /api/admin/solr/asset/t"), routes(api.repopulateSolr(), api.reindexAsset("t")))
  }

  @Test def health(): Unit = {
    assertEquals(List("GET /api/ping", "GET /api/timestamp", "GET /api/asyncPing", "GET /api/errorPing"),
      routes(api.ping(), api.timestamp(), api.asyncPing(), api.errorPing()))
  }

  // The rules of the query string.

  @Test def valuesOtherThanTheDefaultAreSentInDeclaredOrder(): Unit = {
    // Exact and case-sensitive ("desc", "TRUE"), and per method: size 10 is the default of getLogData, not of similar.
    assertEquals(List("GET /api/asset/t/logs?page=1&size=20&sort=ASC&filter=error",
      "GET /api/asset/t/similar?page=1&size=10&sort=DESC",
      "GET /api/assets/logs/search?page=1&size=5&sortField=TAG&sort=ASC",
      "GET /api/assets/logs?page=1&size=5&sort=ASC&filter=x",
      "GET /api/assets?page=1&size=5&sort=desc&sortField=STATUS&details=false",
      "GET /api/address/pools?all=TRUE", "GET /api/admin/solr?waitForCompletion=false",
      "GET /api/asyncPing?sleepMs=500", "GET /api/errorPing?id=2"),
      routes(api.getLogData("t", 1, 20, "ASC", "error"), api.similar("t", 1, 10, "DESC"),
        api.searchLogs(1, 5, "TAG", "ASC"), api.getAllLogData(1, 5, "ASC", "x"), api.getAssets(1, 5, "desc", "STATUS", "false"),
        api.getAddressPools("TRUE"), api.repopulateSolr("false"), api.asyncPing(500), api.errorPing(2)))
  }

  /**
   * Because the empty string differs from the default "*", the parameter is still sent, with
   * nothing after the equals sign.
   */
  @Test def anEmptyQueryIsSentUnlikeAnEmptyFilter(): Unit = {
    // The empty filter is the default, left out in assetLogs; the default query is "*".
    assertEquals(List("GET /api/assets/logs/search?query="), routes(api.searchLogs(query = "")))
  }

  @Test def locationIsEncodedByTheOptionBinder(): Unit = {
    // The space is expected to become "+" and the ampersand "%26", so it cannot split the query;
    // with None, as in assetRecords, no location parameter is added.
    assertEquals(List("GET /api/asset/t?location=DC+1%262"), routes(api.getAsset("t", Some("DC 1&2"))))
  }

}
