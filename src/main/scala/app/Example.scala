package app

// Prints the method and URL of a few routes of the asset whose tag is given as the argument.
object Example {

  def main(args: Array[String]): Unit = {
    val api = new ReverseApi
    val tag = args(0)
    for (call <- List(api.getAsset(tag, None), api.getLogData(tag, size = 20), api.deleteAsset(tag)))
      println(call.method + " " + call.url)
  }

}
