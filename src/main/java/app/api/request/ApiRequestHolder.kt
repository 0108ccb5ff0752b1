package app.api.request

/**
 * Tags a request for retry and domain switching (attribute RetryDomainTags.retryStateKey): the
 * API it calls, for the logs, and how often it has been retried.
 */
class ApiRequestHolder(val apiName: String) {
    var count = 0
}

typealias RetryDomainTag = ApiRequestHolder
typealias RequestTag = ApiRequestHolder
typealias RequestUrlTag = ApiRequestHolder
