/*
 * A five-star rating prompt shown as a DialogFragment, whose layout can be chosen through the
 * "LAYOUT_ID" argument. The caller hands over a ProxRateConfig with setConfig; onViewCreated then
 * applies its texts and icons, looks up the views and binds their clicks. A tap on a star goes
 * through setRating. Ratings of 1 to 3 reveal the comment box and the submit button, while 4 or 5
 * set the "isRated" flag, open the store listing and close the dialog after one second. Submitting
 * needs a chosen star, sets the same flag, shows a thank-you dialog and reports the rating and
 * comment to the config's listener.
 */
package rating

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.rate.ProxRateConfig
import com.brinedor.proxads.R

class RatingDialogFragment : DialogFragment() {

    companion object {
        /**
         * Zero means no star is chosen yet, and submitRating refuses to go on while selectedRating
         * is below 1.
         */
        private const val DEFAULT_RATING = 0
    }

    /**
     * Read in onViewCreated, so setConfig must be called before the view is created for the texts,
     * icons and outside-touch setting to apply; the listener callbacks read it at the moment they
     * fire.
     */
    private var config: ProxRateConfig? = null

    // Views
    private var rootView: View? = null
    private var rateButton1: ImageView? = null
    private var rateButton2: ImageView? = null
    private var rateButton3: ImageView? = null
    private var rateButton4: ImageView? = null
    private var rateButton5: ImageView? = null
    private var submitButton: Button? = null
    private var laterLayout: View? = null
    private var commentInput: EditText? = null
    private var starDescription: TextView? = null

    // State
    private var selectedRating: Int = DEFAULT_RATING
    /**
     * Filled in onViewCreated and indexed by rating minus one, so its order must match stars 1 to
     * 5.
     */
    private var descriptions: List<String>? = null
    /**
     * Default layout, replaced in onCreate only when an arguments bundle is present.
     */
    private var layoutId: Int = R.layout._dialog_rating

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Bundle.getInt gives 0 when the key is absent, and that value is then used as the
            // layout to inflate.
            layoutId = requireArguments().getInt("LAYOUT_ID")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(layoutId, container, false)
        // Kept so that the view lookups, the comment read at submit time and the keyboard-hiding
        // click all use the inflated layout.
        rootView = view
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cấu hình cửa sổ dialog
        dialog?.window?.apply {
            // A transparent window background lets the layout draw its own shape; the window is
            // full width, wraps its height and is centred.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, // Chiều rộng luôn là MATCH_PARENT
                WindowManager.LayoutParams.WRAP_CONTENT)
            val layoutParams = this.attributes
            layoutParams.gravity = Gravity.CENTER
            this.attributes = layoutParams
        }

        // Gán config nếu có.
        config?.let { cfg ->
            dialog?.setCanceledOnTouchOutside(cfg.isCanceledOnTouchOutside)
            
            // Each config field sits in its own try block. A missing view makes the cast of null
            // throw, which is caught, so the remaining fields are still applied.
            try {
                // Sử dụng id tv_rating_title
                cfg.title?.let { title ->
                    (rootView?.findViewById<View>(R.id.tv_rating_title) as TextView).text = title
                }
            } catch (ex: Exception) { ex.printStackTrace() }

            try {
                // Sử dụng id tv_rating_description
                cfg.description?.let { description ->
                    (rootView?.findViewById<View>(R.id.tv_rating_description) as TextView).text = description
                }
            } catch (ex: Exception) { ex.printStackTrace() }

            try {
                // The foreground and background icons both target the same R.id.icon view: one
                // sets its image, the other its background.
                cfg.foregroundIcon?.let { icon ->
                    (rootView?.findViewById<View>(R.id.icon) as ImageView).setImageDrawable(icon)
                }
            } catch (ex: Exception) { ex.printStackTrace() }

            try {
                // Set after the foreground image, as the view's background drawable rather than
                // its image.
                cfg.backgroundIcon?.let { icon ->
                    (rootView?.findViewById<View>(R.id.icon) as ImageView).background = icon
                }
            } catch (ex: Exception) { ex.printStackTrace() }

            try {
                cfg.commentHint?.let { hint ->
                    (rootView?.findViewById<View>(R.id.comment) as EditText).hint = hint
                }
            } catch (ex: Exception) { ex.printStackTrace() }
        }

        // Setup descriptions
        descriptions = listOf(
            getString(R.string._very_bad),
            getString(R.string._not_good),
            getString(R.string._quite_ok),
            getString(R.string._very_good),
            getString(R.string._excellent)
        )

        // Lấy views
        try{
            // If the found view has another type, the typed assignment throws. The catch leaves
            // the field null, so later safe calls such as bindClickListeners skip that view.
            rateButton1 = rootView?.findViewById(R.id.btn_rate1)
        } catch (ex: Exception)
        { ex.printStackTrace()
            rateButton1 = null
        }
        try {
            rateButton2 = rootView?.findViewById(R.id.btn_rate2)
        } catch (ex: Exception)
        { ex.printStackTrace()
            rateButton2 = null
        }
        try {
            rateButton3 = rootView?.findViewById(R.id.btn_rate3)
        } catch (ex: Exception)
        { ex.printStackTrace()
            rateButton3 = null
        }
        try {
            rateButton4 = rootView?.findViewById(R.id.btn_rate4)
        } catch (ex: Exception)
        { ex.printStackTrace()
            rateButton4 = null
        }
        try {
            rateButton5 = rootView?.findViewById(R.id.btn_rate5)
        } catch (ex: Exception)
        { ex.printStackTrace()
            rateButton5 = null
        }
        
        try {
            starDescription = rootView?.findViewById(R.id.star_des)
        } catch (ex: Exception)
        { ex.printStackTrace()
            starDescription = null
        }
        try {
            commentInput = rootView?.findViewById(R.id.comment)
        } catch (ex: Exception)
        { ex.printStackTrace()
            commentInput = null
        }

        // Clears any text left over each time the view is created.
        commentInput?.setText("")
        try {
            laterLayout = rootView?.findViewById(R.id.layout_later)
        } catch (ex: Exception)
        { ex.printStackTrace()
            laterLayout = null
        }
        try {
            submitButton = rootView?.findViewById(R.id.submit)
        } catch (ex: Exception)
        { ex.printStackTrace()
            submitButton = null
        }

        // Xử lý sự kiện click
        bindClickListeners()
    }

    /**
     * Must run after the view lookups in onViewCreated. Star buttons 1 to 5 pass their own number
     * to setRating.
     */
    private fun bindClickListeners() {
        rateButton1?.setOnClickListener { setRating(1) }
        rateButton2?.setOnClickListener { setRating(2) }
        rateButton3?.setOnClickListener { setRating(3) }
        rateButton4?.setOnClickListener { setRating(4) }
        rateButton5?.setOnClickListener { setRating(5) }
        submitButton?.setOnClickListener { submitRating(it) }
        laterLayout?.setOnClickListener {

            // Later only notifies the listener and dismisses; it writes no preference.
            config?.listener?.onLaterButtonClicked()

            dismiss()
        }

        // A tap on the root view's own background hides the soft keyboard.
        rootView?.setOnClickListener {
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    fun getConfig(): ProxRateConfig? {
        return config
    }

    fun setConfig(config: ProxRateConfig) {
        this.config = config
    }

    /**
     * Out-of-range values skip the state update but still reach the star update below, which then
     * clears every star.
     */
    private fun setRating(rating: Int) {
        // Nếu giá trị rating hợp lệ, cập nhật UI
        if (rating in 1..5) {
            selectedRating = rating
            config?.listener?.onChangeStar(rating)
            // For example, rating 2 reads descriptions[1], the _not_good string.
            starDescription?.text = descriptions?.get(rating - 1)

            // For a low rating the dialog stays open so a comment can be typed and sent.
            if (rating in 1..3) {
                // Đánh giá thấp, hiển thị ô nhập bình luận và nút Gửi
                commentInput?.visibility = View.VISIBLE
                laterLayout?.visibility = View.GONE
                submitButton?.visibility = View.VISIBLE
            } else {
                // Đánh giá cao (4-5 sao), ẩn ô bình luận/Later và mở Google Play + Ẩn dialog
                commentInput?.visibility = View.GONE
                laterLayout?.visibility = View.GONE
                submitButton?.visibility = View.GONE

                // Uses the same "prox" file and "isRated" key as submitRating, so both paths mark
                // the app as rated.
                val prefs = requireContext().getSharedPreferences("prox", Context.MODE_PRIVATE)
                prefs.edit().putBoolean("isRated", true).apply()
                config?.listener?.onRated()

                val appPackageName = requireActivity().packageName
                // Tries the market scheme first. If no activity handles it, the catch opens the
                // web listing instead; that second launch is not guarded.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$appPackageName")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    // After either launch, hideDialog is posted to the main looper 1000 ms later.
                    // The overridden dismiss checks isVisible, so it does nothing if the dialog is
                    // already gone.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                        )
                    )
                }

                // Ẩn dialog sau 1 giây
                Handler(Looper.getMainLooper()).postDelayed({
                    // Sử dụng dismiss() để đóng Dialog
                    hideDialog()
                }, 1000)
            }
        }
        // Cập nhật trạng thái của các nút sao
        when (rating) {
            // For example, rating 3 activates the first three stars and clears the last two.
            1 -> setStarsActivated(true, false, false, false, false)
            2 -> setStarsActivated(true, true, false, false, false)
            3 -> setStarsActivated(true, true, true, false, false)
            4 -> setStarsActivated(true, true, true, true, false)
            5 -> setStarsActivated(true, true, true, true, true)
            else -> setStarsActivated(false, false, false, false, false) // Mặc định (chưa chọn)
        }
    }

    /**
     * Sets each star's activated state; how an activated star looks depends on the layout's
     * drawables.
     */
    private fun setStarsActivated(
        star1: Boolean,
        star2: Boolean,
        star3: Boolean,
        star4: Boolean,
        star5: Boolean
    ) {
        rateButton1?.isActivated = star1
        rateButton2?.isActivated = star2
        rateButton3?.isActivated = star3
        rateButton4?.isActivated = star4
        rateButton5?.isActivated = star5
    }

    // Phương thức ẩn dialog
    private fun hideDialog() {
        // Routes through the overridden dismiss, so the visibility check and exception handling
        // apply.
        dismiss()
    }

    /**
     * Submit rating and dismiss dialog. Sử dụng requireContext()/requireActivity() khi cần
     */
    private fun submitRating(view: View) {
        // Ẩn bàn phím
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)

        // With no star chosen, a warning is shown and the method returns before writing anything;
        // the rating dialog stays open.
        if (selectedRating < 1) {
            val warningDialog = AlertDialog.Builder(requireActivity()).create()
            warningDialog.setTitle(getString(R.string._notify))
            warningDialog.setMessage(getString(R.string._please_select_star))
            warningDialog.setButton(
                DialogInterface.BUTTON_NEUTRAL,
                getString(R.string._ok)
            ) { di: DialogInterface, which: Int -> closeDialog(di, which) }
            warningDialog.show()
            return
        }

        val prefs = requireContext().getSharedPreferences(
            "prox",
            Context.MODE_PRIVATE
        )
        // Written before the thank-you dialog, so the flag is set even if that dialog is never
        // acknowledged.
        prefs.edit().putBoolean("isRated", true).apply()
        config?.listener?.onRated()

        // Built from the activity rather than this fragment, so it is shown after the fragment has
        // been dismissed.
        val thankDialog = AlertDialog.Builder(requireActivity()).create()
        thankDialog.setTitle(getString(R.string._thanks))
        thankDialog.setMessage(getString(R.string._thank_for_rating))
        thankDialog.setButton(
            DialogInterface.BUTTON_NEUTRAL,
            getString(R.string._ok)
        ) { di: DialogInterface, which: Int ->
            notifyDone(
                di,
                which
            )
        }

        // The rating dialog is dismissed first and the thank-you dialog shown after it; its OK
        // button runs notifyDone, which fires onDone.
        dismiss()
        thankDialog.show()

        // Gọi listener
        config?.listener?.onSubmitButtonClicked(selectedRating,
            try {
                // Reads the comment through the stored rootView, which still holds the inflated
                // view; any exception passes an empty string instead.
                rootView?.findViewById<EditText>(R.id.comment)?.text.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        )
    }

    /**
     * Closes only the warning dialog and leaves the rating dialog open for a star choice.
     */
    private fun closeDialog(di: DialogInterface, @Suppress("UNUSED_PARAMETER") which: Int) {
        di.dismiss()
    }

    private fun notifyDone(di: DialogInterface, @Suppress("UNUSED_PARAMETER") which: Int) {
        // Closes the thank-you dialog and then reports completion through the listener's onDone.
        di.dismiss()
        // Sử dụng ?.let để đảm bảo an toàn null cho listener.onDone()
        config?.let { it.listener?.onDone() }
    }

    /**
     * Acts only while the fragment is visible. It uses dismissAllowingStateLoss so it can still
     * run after state has been saved, and any failure is only printed.
     */
    override fun dismiss() {
        // Chỉ dismiss khi dialog đang hiển thị.
        if (isVisible) {
            try {
                dismissAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns early when the fragment is already visible, so a second show call does not add
     * another copy.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // Kiểm tra DialogFragment.isVisible
        if (isVisible) {
            return
        }

        try {
            // The fragment is removed first, at once, so that re-showing a previously added instance
            // adds it again; a queued removal would run after the add and clear its tag. Any
            // failure is only printed.
            manager.beginTransaction().remove(this).commitNow()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
