/*
 * Round-trips a MusicModel through an Intent written to and read back from a Parcel, as when an
 * Intent crosses processes. The model that comes out must equal the one that went in.
 */
package com.example.chatgpt.data.dto

import android.content.Intent
import android.os.Parcel
import com.example.chatgpt.data.dto.music.MusicModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The pickers hand their choice back in an Intent: a MusicModel must come out as it went in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DtoParcelTest {
    @Test
    fun musicModelSurvivesAnIntentParcel() {
        val music = MusicModel(id = "7", name = "Calm", description = null, thumb = "t.png", url = "m.mp3")
        val parcel = Parcel.obtain()
        Intent().putExtra("music", music).writeToParcel(parcel, 0)
        // Rewinds to the start so reading begins at the Intent just written.
        parcel.setDataPosition(0)
        val back = Intent.CREATOR.createFromParcel(parcel)
        // The extras bundle needs the model's class loader to unparcel MusicModel.
        back.setExtrasClassLoader(MusicModel::class.java.classLoader)
        assertEquals(music, back.getParcelableExtra("music", MusicModel::class.java))
        // Returns the parcel to the shared pool.
        parcel.recycle()
    }
}
