/*
 * Builds the whole screen in onCreate before setContentView. The layout is a vertical LinearLayout
 * holding a fixed-size back arrow and a WebView that takes all remaining height. Sizes are given
 * in dp and turned into pixels with the display density, and the page loads only once the views
 * are in place.
 */
package com.pridavo.customer.helperutils

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView

/**
 * Shows the web page given in the extra [KEY_URL] under a back arrow that closes the screen.
 * The layout is built in code.
 */
class WebviewActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate, so it must not be read before that runs.
     */
    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val density = resources.displayMetrics.density
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }

        // The Int conversion truncates: at density 2.75, 48 dp gives 132 px and 12 dp gives 33 px.
        val arrowSize = (ARROW_SIZE_DP * density).toInt()
        val arrowPadding = (ARROW_PADDING_DP * density).toInt()
        val back = AppCompatImageView(this).apply {
            setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            contentDescription = getString(androidx.appcompat.R.string.abc_action_bar_up_description)
            setPadding(arrowPadding, arrowPadding, arrowPadding, arrowPadding)
            setOnClickListener { finish() }
        }
        root.addView(back, LinearLayout.LayoutParams(arrowSize, arrowSize))

        webView = WebView(this)
        webView.webViewClient = MyWebViewClient()
        webView.settings.javaScriptEnabled = true
        // Height 0 with weight 1 gives the WebView all the height the arrow leaves.
        root.addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)

        // With no extra, no URL is loaded and the view stays blank.
        intent.getStringExtra(KEY_URL)?.let { webView.loadUrl(it) }
    }

    companion object {
        const val KEY_URL = "url"
        private const val ARROW_SIZE_DP = 48
        private const val ARROW_PADDING_DP = 12
    }
}
