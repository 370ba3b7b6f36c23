/*
 * Builds Play `Call` values, each an HTTP verb plus URL, for the API endpoints. Each method
 * appends fixed path text, path segments rendered by the implicit `PathBindable[String]`, and an
 * optional list of query entries. Those entries go through `Router.queryString`, which drops the
 * `None` entries and adds nothing when every entry is `None`. The methods keep no state and can be
 * called in any order. Several share one path and differ only in verb, so the verb is what tells
 * them apart.
 */
package app

import play.api.mvc.Call


import play.core.Router.queryString

// Reverse routes for the API; query parameters equal to their defaults are left out of the URL.
class ReverseApi {


  /**
   * Shares `/api/state/<name>` with `deleteState` (DELETE), `createState` (PUT) and `updateState`
   * (POST); only the verb picks the action.
   */
  def getState(name:String): Call = {
    
    
    Call("GET", "/api/state/" + implicitly[play.api.mvc.PathBindable[String]].unbind("name", name))
  }

  def getProvisioningProfiles(): Call = {
    
    
    Call("GET", "/api/provision/profiles")
  }

  def asyncPing(sleepMs:Long = 1000L): Call = {
    
    
    // The default is compared by plain equality, so `asyncPing()` gives `/api/asyncPing` and
    // `asyncPing(250)` gives `/api/asyncPing?sleepMs=250`.
    Call("GET", "/api/asyncPing" + queryString(List(if(sleepMs == 1000L) None else Some(implicitly[play.api.mvc.QueryStringBindable[Long]].unbind("sleepMs", sleepMs)))))
  }

  def getLogData(tag:String, page:Int = 0, size:Int = 10, sort:String = "DESC", filter:String = ""): Call = {
    
    
    // Query entries keep the order page, size, sort, filter. For example, `getLogData("t1", size =
    // 20)` yields `/api/asset/t1/logs?size=20`. Because an empty `filter` counts as the default,
    // an explicitly empty filter can never be sent.
    Call("GET", "/api/asset/" + implicitly[play.api.mvc.PathBindable[String]].unbind("tag", tag) + "/logs" + queryString(List(if(page == 0) None else Some(implicitly[play.api.mvc.QueryStringBindable[Int]].unbind("page", page)), if(size == 10) None else Some(implicitly[play.api.mvc.QueryStringBindable[Int]].unbind("size", size)), if(sort == "DESC") None else Some(implicitly[play.api.mvc.QueryStringBindable[String]].unbind("sort", sort)), if(filter == "") None else Some(implicitly[play.api.mvc.QueryStringBindable[String]].unbind("filter", filter)))))
  }

  def provisionAsset(tag:String): Call = {
    
    
    Call("POST", "/api/provision/" + implicitly[play.api.mvc.PathBindable[String]].unbind("tag", tag))
  }

  def updateAddress(tag:String): Call = {
    
    
    Call("POST", "/api/asset/" + implicitly[play.api.mvc.PathBindable[String]].unbind("tag", tag) + "/address")
  }

  def assetFromAddress(address:String): Call = {
    
    
    Call("GET", "/api/asset/with/address/" + implicitly[play.api.mvc.PathBindable[String]].unbind("address", address))
  }

  def getAsset(tag:String, location:Option[String]): Call = {
    
    
    // Unlike the other methods, `location` is always wrapped in `Some` with no default check.
    // Whether it shows up in the URL therefore rests on the `Option[String]` binder, not on a
    // comparison here.
    Call("GET", "/api/asset/" + implicitly[play.api.mvc.PathBindable[String]].unbind("tag", tag) + queryString(List(Some(implicitly[play.api.mvc.QueryStringBindable[Option[String]]].unbind("location", location)))))
  }

  def similar(tag:String, page:Int = 0, size:Int = 50, sort:String = "ASC"): Call = {
    
    
    // These defaults (size 50, sort "ASC") differ from the log routes. The comparison is
    // case-sensitive, so passing "asc" still adds `sort=asc` to the URL.
    Call("GET", "/api/asset/" + implicitly[play.api.mvc.PathBindable[String]].unbind("tag", tag) + "/similar" + queryString(List(if(page == 0) None else Some(implicitly[play.api.mvc.QueryStringBindable[Int]].unbind("page", page)), if(size == 50) None else Some(implicitly[play.api.mvc.QueryStringBindable[Int]].unbind("size", size)), if(sort == "ASC") None else Some(implicitly[play.api.mvc.QueryStringBindable[String]].unbind("sort", sort)))))
  }

  def assetsFromPool(pool:String): Call = {
    
    
    // Path text is plural ("assets ... addresses"), unlike the singular `/api/asset/with/address/`
    // used by `assetFromAddress`.
    Call("GET", "/api/assets/with/addresses/in/" + implicitly[play.api.mvc.PathBindable[String]].unbind("pool", pool))
  }

  def getForAsset(tag:String): Call = {
    
    
    Call("GET", "/api/asset/" + implicitly[play.api.mvc.PathBindable[String]].unbind("tag", tag) + "/addresses")
  }

  def getAddressPools(all:String = "true"): Call = {
    
    
    // `all` is a String, not a Boolean. Only the exact text "true" is omitted; "false", "TRUE" or
    // "" are all sent.
    Call("GET", "/api/address/pools" + queryString(List(if(all == "true") None else Some(implicitly[play.api.mvc.QueryStringBindable[String]].unbind("all", all)))))
  }

  def errorPing(id:Int = 1): Call = {
    
    
    // `errorPing()` gives `/api/errorPing`, and `errorPing(3)` gives `/api/errorPing?id=3`.
    Call("GET", "/api/errorPing" + queryString(List(if(id == 1) None else Some(implicitly[play.api.mvc.QueryStringBindable[Int]].unbind("id", id)))))
  }

  def deleteState(name:String): Call = {
    
    
    Call("DELETE", "/api/state/" + implicitly[play.api.mvc.PathBindable[String]].unbind("name", name))
  }

  def deleteAsset(tag:String): Call = {
    
    
    Call("DELETE", "/api/asset/" + implicitly[play.api.mvc.PathBindable[String]].unbind("tag", tag))
  }

  def searchLogs(page:Int = 0, size:Int = 100, sortField:String = "CREATED", sort:String = "DESC", query:String = "*"): Call = {
    
    
    // Five optional entries in the order page, size, sortField, sort, query. A query of "*" counts
    // as the default and is dropped, so `searchLogs(query = "abc")` yields
    // `/api/assets/logs/search?query=abc`.
    Call("GET", "/api/assets/logs/search" + queryString(List(if(page == 0) None else Some(implicitly[play.api.mvc.QueryStringBindable[Int]].unbind("page", page)), if(size == 100) None else Some(implicitly[play.api.mvc.QueryStringBindable[Int]].unbind("size", size)), if(sortField == "CREATED") None else Some(implicitly[play.api.mvc.QueryStringBindable[String]].unbind("sortField", sortField)), if(sort == "DESC") None else Some(implicitly[play.api.mvc.QueryStringBindable[String]].unbind("sort", sort)), if(query == "*") None else Some(implicitly[play.api.mvc.QueryStringBindable[String]].unbind("query", query)))))
  }

  def getAllLogData(page:Int = 0, size:Int = 100, sort:String = "DESC", filter:String = ""): Call = {
    
    
    // Same parameters as `getLogData`, but with no tag in the path and a default size of 100
    // instead of 10.
    Call("GET", "/api/assets/logs" + queryString(List(if(page == 0) None else Some(implicitly[play.api.mvc.QueryStringBindable[Int]].unbind("page", page)), if(size == 100) None else Some(implicitly[play.api.mvc.QueryStringBindable[Int]].unbind("size", size)), if(sort == "DESC") None else Some(implicitly[play.api.mvc.QueryStringBindable[String]].unbind("sort", sort)), if(filter == "") None else Some(implicitly[play.api.mvc.QueryStringBindable[String]].unbind("filter", filter)))))
  }

  def timestamp(): Call = {
    
    
    Call("GET", "/api/timestamp")
  }

  def getAssets(page:Int = 0, size:Int = 10, sort:String = "DESC", sortField:String = "TAG", details:String = "true"): Call = {
    
    
    // Entry order is page, size, sort, sortField, details. For example, `getAssets(page = 2,
    // sortField = "NAME")` yields `/api/assets?page=2&sortField=NAME`.
    Call("GET", "/api/assets" + queryString(List(if(page == 0) None else Some(implicitly[play.api.mvc.QueryStringBindable[Int]].unbind("page", page)), if(size == 10) None else Some(implicitly[play.api.mvc.QueryStringBindable[Int]].unbind("size", size)), if(sort == "DESC") None else Some(implicitly[play.api.mvc.QueryStringBindable[String]].unbind("sort", sort)), if(sortField == "TAG") None else Some(implicitly[play.api.mvc.QueryStringBindable[String]].unbind("sortField", sortField)), if(details == "true") None else Some(implicitly[play.api.mvc.QueryStringBindable[String]].unbind("details", details)))))
  }

  def createState(name:String): Call = {
    
    
    Call("PUT", "/api/state/" + implicitly[play.api.mvc.PathBindable[String]].unbind("name", name))
  }

  def createAsset(tag:String): Call = {
    
    
    // Same path as `getAsset`, `updateAsset` and `deleteAsset`; PUT here versus POST in
    // `updateAsset` decides create versus update.
    Call("PUT", "/api/asset/" + implicitly[play.api.mvc.PathBindable[String]].unbind("tag", tag))
  }

  def updateAssetStatus(tag:String): Call = {
    
    
    Call("POST", "/api/asset/" + implicitly[play.api.mvc.PathBindable[String]].unbind("tag", tag) + "/status")
  }

  def updateIpmi(tag:String): Call = {
    
    
    Call("POST", "/api/asset/" + implicitly[play.api.mvc.PathBindable[String]].unbind("tag", tag) + "/ipmi")
  }

  def powerManagement(tag:String): Call = {
    
    
    Call("POST", "/api/asset/" + implicitly[play.api.mvc.PathBindable[String]].unbind("tag", tag) + "/power")
  }

  def updateState(name:String): Call = {
    
    
    Call("POST", "/api/state/" + implicitly[play.api.mvc.PathBindable[String]].unbind("name", name))
  }

  def powerStatus(tag:String): Call = {
    
    
    // Same `/power` path as `powerManagement`; GET reads here, while POST there is the other
    // route.
    Call("GET", "/api/asset/" + implicitly[play.api.mvc.PathBindable[String]].unbind("tag", tag) + "/power")
  }

  def updateAsset(tag:String): Call = {
    
    
    Call("POST", "/api/asset/" + implicitly[play.api.mvc.PathBindable[String]].unbind("tag", tag))
  }

  def reindexAsset(tag:String): Call = {
    
    
    // Sits under the admin prefix and takes the tag as its only path segment, using GET.
    Call("GET", "/api/admin/solr/asset/" + implicitly[play.api.mvc.PathBindable[String]].unbind("tag", tag))
  }

  def repopulateSolr(waitForCompletion:String = "true"): Call = {
    
    
    // As with `getAddressPools`, only the exact string "true" is left out of the query.
    Call("GET", "/api/admin/solr" + queryString(List(if(waitForCompletion == "true") None else Some(implicitly[play.api.mvc.QueryStringBindable[String]].unbind("waitForCompletion", waitForCompletion)))))
  }

  def purgeAddresses(tag:String): Call = {
    
    
    Call("DELETE", "/api/asset/" + implicitly[play.api.mvc.PathBindable[String]].unbind("tag", tag) + "/addresses")
  }

  def deleteAssetAttribute(tag:String, attribute:String): Call = {
    
    
    // Each of the two segments is unbound separately, under the keys "tag" and "attribute", and
    // joined with fixed `/attribute/` text.
    Call("DELETE", "/api/asset/" + implicitly[play.api.mvc.PathBindable[String]].unbind("tag", tag) + "/attribute/" + implicitly[play.api.mvc.PathBindable[String]].unbind("attribute", attribute))
  }

  def ping(): Call = {
    
    
    Call("GET", "/api/ping")
  }

  def getTags(): Call = {
    
    
    Call("GET", "/api/tags")
  }

  def submitLogData(tag:String): Call = {
    
    
    Call("PUT", "/api/asset/" + implicitly[play.api.mvc.PathBindable[String]].unbind("tag", tag) + "/log")
  }

  def allocateAddress(tag:String): Call = {
    
    
    // Same `/address` path as `updateAddress`; PUT here versus POST there. The plural `/addresses`
    // path belongs to `getForAsset` and `purgeAddresses`.
    Call("PUT", "/api/asset/" + implicitly[play.api.mvc.PathBindable[String]].unbind("tag", tag) + "/address")
  }

  def getTagValues(tag:String): Call = {
    
    
    Call("GET", "/api/tag/" + implicitly[play.api.mvc.PathBindable[String]].unbind("tag", tag))
  }

  def getStates(): Call = {
    
    
    Call("GET", "/api/states")
  }


}
