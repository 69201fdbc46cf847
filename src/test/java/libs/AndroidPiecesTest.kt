/*
 * Exercises three Android pieces under Robolectric with a plain Application: the task_record
 * migration and crash cleanup on an in-memory database, ActivityTracker's list of live activities,
 * and CircleIndicator's paint colour.
 */
package libs

import android.app.Activity
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.db.TaskRecordMigrations
import app.indicator.CircleIndicator
import app.lifecycle.ActivityTracker
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AndroidPiecesTest {
    @Test
    fun migrationAddsExtraInfoAndCrashCleanupMarksRunningTasks() {
        // name(null) makes the helper open an in-memory database; onCreate builds the version-1
        // table without extraInfo.
        val config = SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication()).name(null)
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                override fun onCreate(db: SupportSQLiteDatabase) =
                    db.execSQL("CREATE TABLE task_record (id INTEGER PRIMARY KEY AUTOINCREMENT, status INTEGER, abnormalExit TEXT)")
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }).build()
        val db = FrameworkSQLiteOpenHelperFactory().create(config).writableDatabase
        // Three rows with statuses 1, 2 and 4, none with an abnormalExit.
        db.execSQL("INSERT INTO task_record (status) VALUES (1), (2), (4)")
        TaskRecordMigrations.migration1To2.migrate(db)
        TaskRecordMigrations.markAbnormalExits(db)
        val rows = db.query("SELECT status, abnormalExit, extraInfo FROM task_record ORDER BY id").use { c ->
            generateSequence { if (c.moveToNext()) listOf(c.getInt(0), c.getString(1), c.getString(2)) else null }.toList()
        }
        // Statuses 1 and 2 are expected to become 3 with abnormalExit "1", status 4 is untouched,
        // and every row gains extraInfo as an empty string.
        assertEquals(listOf(listOf(3, "1", ""), listOf(3, "1", ""), listOf(4, null, "")), rows)
    }

    @Test
    fun trackerFollowsActivitiesOfTheApplicationItRegistersWith() {
        val tracker = ActivityTracker().apply { register(RuntimeEnvironment.getApplication()) }
        @Suppress("UNCHECKED_CAST")
        val tracked = ActivityTracker::class.java.getDeclaredField("activities").apply { isAccessible = true }
            .get(tracker) as List<WeakReference<Activity>>
        val controller = Robolectric.buildActivity(Activity::class.java).create()
        assertSame(controller.get(), tracked.single().get())
        controller.destroy()
        assertTrue(tracked.isEmpty())
        var error: Throwable? = null
        // addActivity is called from a worker thread. The IllegalStateException expected there is
        // caught and carried out through error after join.
        Thread { error = runCatching { tracker.addActivity(null) }.exceptionOrNull() }.apply { start(); join() }
        assertTrue(error is IllegalStateException)
    }

    @Test
    fun indicatorDotIsTranslucentUntilSelected() {
        val dot = CircleIndicator(RuntimeEnvironment.getApplication())
        // When unselected, the colour is white with alpha 0x88; selecting makes it fully opaque,
        // and deselecting restores the translucent value.
        assertEquals(0x88FFFFFF.toInt(), dot.paint.color)
        dot.setState(true)
        assertEquals(0xFFFFFFFF.toInt(), dot.paint.color)
        dot.setState(false)
        assertEquals(0x88FFFFFF.toInt(), dot.paint.color)
    }
}
