package com.dravitro.background

import app.userdata.AppPrefs
import com.dravitro.MainActivity
import com.dravitro.StartApp
import com.dravitro.api.moshi
import com.dravitro.api.site
import com.dravitro.bean.Site
import com.dravitro.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandIn

/** The stored site names first an H5 domain that refuses every call. */
class DeadH5App : StartApp() {
    override fun stored(site: Site) = site.apply { h5Domain.add(0, DEAD); pendingUrl = DEAD }

    companion object { const val DEAD = "http://localhost:1" }
}

/**
 * At the start: the domain lists are refreshed from the server and the H5 domain in use,
 * which fails its health check, is left for the next one that passes; the site is stored so the
 * next start begins on the working domain.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeadH5App::class)
class H5DomainTest {
    @Test
    fun aFailingH5DomainIsLeftAtTheStart() {
        assertEquals(DeadH5App.DEAD, site.pendingUrl)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        fun stored() = moshi.adapter(Site::class.java).fromJson(AppPrefs.siteString)!!
        // The site is stored after the domain in use changes: a busy machine gets there late.
        val deadline = System.currentTimeMillis() + 120_000
        while ((site.pendingUrl == DeadH5App.DEAD || stored().pendingUrl == DeadH5App.DEAD) && System.currentTimeMillis() < deadline) settle(2)

        assertEquals(StandIn.url, site.pendingUrl)
        assertTrue(StandIn.requests.any { it.path.endsWith("/configuration/getDomain") })
        val stored = stored()
        assertEquals(StandIn.url, stored.pendingUrl)
        assertEquals(listOf(DeadH5App.DEAD, StandIn.url), stored.h5Domain)
    }
}
