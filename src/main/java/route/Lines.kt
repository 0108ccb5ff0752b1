package route

import app.common.RetryDomainTags

/** The client a call goes through (main domain), and the report-domain one it is compared with. */
val currentLine get() = RetryDomainTags.primaryPlugin
val alternateLine get() = RetryDomainTags.secondaryPlugin
