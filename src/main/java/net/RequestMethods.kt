package net

import http.RequestMethod

/** The request methods (http.RequestMethod). */
object RequestMethods {
    val GET = RequestMethod.GET
    val POST = RequestMethod.POST
    val RAW = RequestMethod.RAW
}
