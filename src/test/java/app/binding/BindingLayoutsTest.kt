/*
 * Checks that each listed view binding inflates under the app theme, and that every public object
 * field its bind() fills is non-null. Included bindings are checked in turn. Each class's static
 * inflate is found by reflection: the overload with the fewest parameters, called with the
 * inflater alone or with a new parent and attach set to false. A second test checks that the
 * data-binding row attaches to a given parent and tags its root with the binding itself.
 */
package app.binding

import ai.aianime.aiart.filter.R
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import app.survey.*
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

/**
 * Every screen, dialog and list row starts from its binding's inflate(): each layout must hold the views (ids and
 * classes) that the binding looks up, or bind() throws / a data-binding field stays null.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingLayoutsTest {
    /**
     * Only the classes in this list are covered; a new screen, dialog or row binding has to be
     * added here.
     */
    private val bindings = listOf(
        ActivityChooseMusicBinding::class, ActivityChooseStyleBinding::class, ActivityResultBinding::class,
        ActivityResultDetailBinding::class, ActivitySharingBinding::class, ActivitySubAllBinding::class,
        ActivitySubWeekBinding::class, BottomDialogUpdateNorequiredBinding::class, BottomDialogUpdateRequiredBinding::class,
        DialogBuyStyleVideoBinding::class, DialogSuggestNewStyleBinding::class, DialogTryControlnetBinding::class,
        FolderPickBindingBase::class, FragmentDetailImageGalleryBinding::class, FragmentEmptyBinding::class,
        FragmentGalleryBinding::class, FragmentLanguageBinding::class, FragmentShowImageResultBinding::class,
        FragmentSlideBinding::class, FragmentTrendingBinding::class, FragmentTrendingOption2Binding::class,
        ItemFeedbackBinding::class, ItemFolderImageBindingBase::class, ItemGalleryBinding::class,
        LayoutBottomRateOutBinding::class, LayoutBottomReferTrendingBinding::class, MainBinding::class,
        MaxUsesDialogBinding::class, OnboardBinding::class, RemoveWatermarkDialogBinding::class,
        ResultFragmentBinding::class, SeverErrorDialogBinding::class, SplashBinding::class, StyleItemBinding::class,
        TrendingDetailBinding::class, TrendingOption1ItemBinding::class, TrendingReferItemBinding::class,
        DialogSurvey1Binding::class, DialogSurvey2Binding::class, DialogSurvey3Binding::class,
        DialogSurvey4Binding::class, DialogSurvey5Binding::class, DialogSurvey6Binding::class,
        DialogSurvey7Binding::class, SurveyDialogBinding::class, SurveyQuestionBinding::class,
        FragmentDetailVideoGalleryBinding::class, LayoutPlayVideoBinding::class, PlayVideoResultBinding::class,
        RecordVideoBinding::class, ResultVideoBinding::class,
    )

    @Test
    fun everyBindingInflatesWithAllItsViews() {
        // Wrapping the application in AppTheme lets the layouts' theme attributes resolve during
        // inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        for (kclass in bindings) {
            // Picks the overload with the fewest parameters. Any overload other than the
            // one-argument form gets a new FrameLayout as parent and false, so nothing is
            // attached.
            val inflate = kclass.java.methods.filter { it.name == "inflate" && Modifier.isStatic(it.modifiers) }
                .minBy { it.parameterCount }
            val binding = (if (inflate.parameterCount == 1) inflate.invoke(null, inflater)
            else inflate.invoke(null, inflater, FrameLayout(context), false)) as ViewBinding
            // The binding's simple name labels the failure message.
            assertNotNull(kclass.simpleName, binding.root)
            assertAllViews(kclass.simpleName!!, binding)
        }
    }

    @Test
    fun dataBindingAttachesToTheGivenParent() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val parent: ViewGroup = FrameLayout(context)
        // attachToParent is true here, so the row's root must end up inside parent.
        val row = ItemFolderImageBindingBase.inflate(LayoutInflater.from(context), parent, true)
        assertSame(parent, row.root.parent)
        // The root's tag must be the binding object itself.
        assertSame(row, row.root.tag)
    }

    /** Public fields are the views (or included bindings) that bind() found; none may be missing. */
    private fun assertAllViews(name: String, binding: Any) {
        // javaClass.fields lists public fields, inherited ones included. Static and primitive
        // fields are skipped, so only view and binding references are checked.
        for (field in binding.javaClass.fields) {
            if (Modifier.isStatic(field.modifiers) || field.type.isPrimitive) continue
            val value = field.get(binding)
            assertNotNull("$name.${field.name}", value)
            // Included layouts have bindings of their own; they are checked with a dotted path as
            // their name, such as Outer.inner.
            if (value is ViewBinding) assertAllViews("$name.${field.name}", value)
        }
    }
}
