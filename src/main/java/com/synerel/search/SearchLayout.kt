/*
 * Builds a search box view by inflating a layout with a container, a left icon, an edit field and
 * a clear button, then adding it as its child. The attribute constructor reads styled attributes
 * into fields first. init then finds the child views, and setAttributes pushes those fields onto
 * them and wires the listeners. The one-argument constructor skips the attributes, so only the
 * wiring takes effect. Text edits toggle the clear button and, like the search IME action, are
 * reported to whatever listener setOnTextSearchListener stored.
 */
package com.synerel.search

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.garleria.quakewarning.TextSearchListener

class SearchLayout : LinearLayout {

    private var container: RelativeLayout? = null

    private var leftIcon: ImageView? = null
    private var clearButton: ImageView? = null
    private var searchEdit: EditText? = null
    /**
     * Null until setOnTextSearchListener is called, so text events before then reach no one.
     */
    private var textListener: TextSearchListener? = null

    private var leftIconDrawable: Drawable? = null
    private var backgroundDrawable: Drawable? = null
    private var cursorDrawable: Drawable? = null

    /**
     * Dimensions here are pixels as returned by getDimension; 0 means not set, so the inflated
     * view keeps its own size or margin.
     */
    private var leftIconWidth: Float = 0f
    private var leftIconHeight: Float = 0f

    private var clearIconDrawable: Drawable? = null
    private var clearIconWidth: Float = 0f
    private var clearIconHeight: Float = 0f

    private var leftIconMargin: Float = 0f
    private var clearIconMargin: Float = 0f

    private var hint: String? = null
    /**
     * A color of 0 counts as unset, so a fully transparent black given explicitly is ignored.
     */
    private var textColor: Int = 0
    private var hintColor: Int = 0
    private var textSize: Float = 0f

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Absent attributes yield null or 0, which setAttributes treats as leaving the inflated
        // view unchanged.
        val attributeArray = context.obtainStyledAttributes(attrs, R.styleable.SearchLayout)
        this.leftIconDrawable =
            attributeArray.getDrawable(R.styleable.SearchLayout_leftIconDrawable)
        this.backgroundDrawable =
            attributeArray.getDrawable(R.styleable.SearchLayout_backgroundDrawable)
        this.cursorDrawable = attributeArray.getDrawable(R.styleable.SearchLayout_cursorDrawable)
        this.leftIconWidth =
            attributeArray.getDimension(R.styleable.SearchLayout_leftIconWidth, 0f)
        this.leftIconHeight =
            attributeArray.getDimension(R.styleable.SearchLayout_leftIconHeight, 0f)

        this.clearIconDrawable =
            attributeArray.getDrawable(R.styleable.SearchLayout_clearIconDrawable)
        this.clearIconWidth =
            attributeArray.getDimension(R.styleable.SearchLayout_clearIconWidth, 0f)
        this.clearIconHeight =
            attributeArray.getDimension(R.styleable.SearchLayout_clearIconHeight, 0f)

        this.leftIconMargin =
            attributeArray.getDimension(R.styleable.SearchLayout_leftIconMargin, 0f)
        this.clearIconMargin =
            attributeArray.getDimension(R.styleable.SearchLayout_clearIconMargin, 0f)

        this.hint = attributeArray.getString(R.styleable.SearchLayout_hint)
        this.textColor = attributeArray.getColor(R.styleable.SearchLayout_textColor, 0)
        this.hintColor = attributeArray.getColor(R.styleable.SearchLayout_hintColor, 0)
        this.textSize = attributeArray.getDimension(R.styleable.SearchLayout_textSize, 0f)

        // Runs only after every field is read, because setAttributes consumes them.
        init(context)
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    /**
     * Adapts two Kotlin lambdas to TextSearchListener, one lambda per callback.
     */
    class SearchListenerAdapter constructor(
        private val change: (content: String) -> Unit,
        private val search: (content: String) -> Unit
    ) :
        TextSearchListener {
        override fun onTextChange(content: String) {
            change(content)
        }

        override fun onTextSearch(content: String) {
            search(content)
        }
    }

    private fun setAttributes() {
        // Any exception skips all later steps and is only printed. For example, a failed
        // layoutParams cast on the left icon leaves the text watcher and the editor action
        // unwired.
        try {
            searchEdit?.apply {
                this@SearchLayout.hint?.let { text: String ->
                    this.hint = text
                }
                if (this@SearchLayout.textSize != 0f) {
                    // textSize is already in pixels, so COMPLEX_UNIT_PX avoids scaling it twice;
                    // 14sp at a scaled density of 2 arrives as 28f and shows at 28 px.
                    this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this@SearchLayout.textSize)
                }
                if (textColor != 0) {
                    this.setTextColor(textColor)
                }
                if (hintColor != 0) {
                    this.setHintTextColor(hintColor)
                }
                // textCursorDrawable exists only from API 29 (Q), so older devices keep the
                // default cursor.
                if (cursorDrawable != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    this.textCursorDrawable = cursorDrawable
                }
            }

            leftIcon?.apply {
                leftIconDrawable?.apply {
                    setImageDrawable(this)
                }
                val layoutParams: RelativeLayout.LayoutParams =
                    this.layoutParams as RelativeLayout.LayoutParams
                // Only non-zero sizes replace the inflated ones, truncated to whole pixels.
                if (leftIconWidth != 0f) {
                    layoutParams.width = leftIconWidth.toInt()
                }
                if (leftIconHeight != 0f) {
                    layoutParams.height = leftIconHeight.toInt()
                }
                if (leftIconMargin != 0f) {
                    // The left icon's margin goes on its left side, while the clear icon's margin
                    // below goes on its right.
                    layoutParams.leftMargin = leftIconMargin.toInt()
                }
                this.layoutParams = layoutParams
            }

            clearButton?.apply {
                clearIconDrawable?.apply {
                    setImageDrawable(this)
                }
                val layoutParams: RelativeLayout.LayoutParams =
                    this.layoutParams as RelativeLayout.LayoutParams
                if (clearIconWidth != 0f) {
                    layoutParams.width = clearIconWidth.toInt()
                }
                if (clearIconHeight != 0f) {
                    layoutParams.height = clearIconHeight.toInt()
                }
                if (clearIconMargin != 0f) {
                    layoutParams.rightMargin = clearIconMargin.toInt()
                }
                this.layoutParams = layoutParams
            }

            this.searchEdit!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    //empty body
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The clear button shows only while there is text. Tapping it sets empty text,
                    // which hides it again and reports an empty string.
                    if (s != null && s.isNotEmpty()) {
                        clearButton!!.visibility = VISIBLE
                    } else {
                        clearButton!!.visibility = GONE
                    }
                    // Runs on every change, including programmatic setText calls, and reads
                    // textListener at that moment, so a listener set later still receives events.
                    textListener?.onTextChange(s.toString())
                }

                override fun afterTextChanged(s: Editable?) {
                    //empty body
                }
            })

            this.searchEdit!!.setOnEditorActionListener { view: TextView, actionId: Int, _: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    textListener?.onTextSearch(view.text.toString())
                    true
                } else {
                    false
                }
            }

            // Applied only when the attribute supplied a drawable; otherwise the container keeps
            // its layout background.
            backgroundDrawable?.apply {
                container?.background = this
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint(value = ["InflateParams"])
    private fun init(context: Context) {
        // Inflated without a parent and attached by addView afterwards, which is why the lint
        // warning is suppressed.
        val rootView: View = View.inflate(context, R.layout.layoutFirst, null)
        // Each lookup is cast to a nullable type, but the clear button and the edit field are then
        // asserted non-null, so a layout missing them throws here.
        container = rootView.findViewById<View>(R.id.idFirst) as RelativeLayout?
        leftIcon = rootView.findViewById<View>(R.id.idEleventh) as ImageView?
        searchEdit = rootView.findViewById<View>(R.id.idNinth) as EditText?
        clearButton = rootView.findViewById<View>(R.id.idTenth) as ImageView?

        clearButton!!.setOnClickListener { v: View? ->
            searchEdit!!.setText("")
        }

        // Styling and listeners are applied before the root view is attached to this layout.
        setAttributes()
        addView(rootView)
    }

    fun getSearchEdit(): EditText {
        // Throws NullPointerException if the edit field was never found.
        return searchEdit!!
    }

    fun setOnTextSearchListener(
        change: (content: String) -> Unit,
        search: (content: String) -> Unit
    ) {
        // Replaces any earlier listener; no re-wiring is needed because the watcher and the editor
        // action read this field on each event.
        this.textListener = SearchListenerAdapter(change, search)
    }
}
