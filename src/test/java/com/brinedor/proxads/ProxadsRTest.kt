/*
 * Checks that the library R class, the app R class and public.xml agree. For every pinned type,
 * name and id, both R classes must hold that number, and the app's resources must resolve it back
 * to that name. It then inflates the rating dialog and shimmer banner through the library R in the
 * app theme.
 */
package com.brinedor.proxads

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * The ads, rating and survey code reads resources through com.brinedor.proxads.R, whose numbers are fixed; the
 * app's resources must sit at those numbers (values/public.xml), or that code shows the wrong layout or text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProxadsRTest {
    /**
     * Parses each public entry into (type, name, id), turning the hex id into an Int; the relative
     * path resolves against the directory the test runs in.
     */
    private val pinned = Regex("""<public type="(\w+)" name="(\w+)" id="0x(\w+)"""")
        .findAll(File("src/main/res/values/public.xml").readText())
        .map { Triple(it.groupValues[1], it.groupValues[2], it.groupValues[3].toLong(16).toInt()) }.toList()

    /**
     * Reads a static int from a nested R class by reflection, e.g. R$id.submit; a missing class or
     * field throws rather than failing an assertion.
     */
    private fun field(r: String, type: String, name: String) = Class.forName("$r\$$type").getField(name).getInt(null)

    @Test
    fun libraryIdsAreTheAppResourcesOfTheSameName() {
        val res = RuntimeEnvironment.getApplication().resources
        for ((type, name, id) in pinned) {
            assertEquals("$type/$name", id, field("com.brinedor.proxads.R", type, name))
            assertEquals("$type/$name", id, field("ai.aianime.aiart.filter.R", type, name))
            assertEquals("$type/$name", name, res.getResourceEntryName(id))
        }
        // every id and colour the library R holds is pinned
        for (type in listOf("id", "color")) {
            val names = pinned.filter { it.first == type }.map { it.second }.toSet()
            // A library id or colour absent from public.xml fails here, since nothing above would
            // check its number.
            Class.forName("com.brinedor.proxads.R\$$type").fields.forEach { assertTrue("$type/${it.name}", it.name in names) }
        }
    }

    @Test
    fun ratingAndShimmerLayoutsInflateThroughTheLibraryIds() {
        // Wraps the application in the app theme so themed attributes in the layouts resolve
        // during inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), ai.aianime.aiart.filter.R.style.AppTheme)
        val rating = LayoutInflater.from(context).inflate(R.layout._dialog_rating, null)
        for (id in listOf(R.id.btn_rate1, R.id.btn_rate5, R.id.comment, R.id.submit, R.id.layout_later, R.id.star_des)) {
            assertTrue(rating.findViewById<android.view.View>(id) != null)
        }
        // No assertion: inflating without an exception is the check.
        LayoutInflater.from(context).inflate(R.layout.shimmer_banner, null)
    }
}
