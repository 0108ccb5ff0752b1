package com.dravitro.api

/** advertising/sponsorContent: the sponsor page's advertising spaces. */
data class SponsorContent(val spaces: List<SponsorSpace>? = null)

/** One advertising space and its contents. */
data class SponsorSpace(val contents: List<SponsorSpaceContent> = emptyList())

/** A content of a space: its cover image and its video. */
data class SponsorSpaceContent(val imageUrl: String = "", val videoUrl: String = "")
