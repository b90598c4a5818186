/*
 * Shows the HTML string passed as the "content" navigation argument in a WebView that has
 * JavaScript enabled and a MyWebViewClient attached. onCreateView inflates the binding, configures
 * the WebView and loads the content, so the page is loaded again each time the view is recreated.
 */
package com.pridavo.customer.view.main.fragment.point

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.pridavo.customer.R
import com.pridavo.customer.databinding.FragmentWebviewBinding
import com.pridavo.customer.helperutils.MyWebViewClient

class WebViewFragment : Fragment(){

    /**
     * navArgs reads the fragment arguments lazily, the first time initWebView uses them.
     */
    val args by navArgs<WebViewFragmentArgs>()
    var binding: FragmentWebviewBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initBinding(inflater, container)
        return binding!!.root
    }

    private fun initBinding(inflater: LayoutInflater, container: ViewGroup?) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_webview, container, false)
        binding!!.lifecycleOwner = this
        initWebView()
    }

    private fun initWebView() {
        binding!!.webView.webViewClient = MyWebViewClient()
        binding!!.webView.settings.javaScriptEnabled = true
        // The string is loaded as HTML text with the encoding set to UTF-8, not fetched as a URL.
        binding!!.webView.loadData(args.content, "text/html", "UTF-8");
    }

}
