package app.url

/** The main domain a call goes to, under the name the lucky draw's calls use. */
object ServerUrl {
    fun parse(url: String): String = url.trimEnd('/')
    fun of(url: String): String = parse(url)
}
