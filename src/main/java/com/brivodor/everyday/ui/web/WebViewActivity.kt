/*
 * Hosts a page in a web view created at runtime: initView adds it to the content container, wires
 * title and progress callbacks to the title text and progress bar, and loads the address from the
 * intent. Back presses walk the page history first, and onDestroy releases the view before the
 * activity goes. Callers open it through start or open with the address to load.
 */
package com.brivodor.everyday.ui.web

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.brivodor.everyday.databinding.ActivityWebviewBinding
import com.dramero.base.base.BaseActivity
import com.dramero.base.base.BaseViewModel
import com.dramero.base.view.FixedWebView
import com.garleria.quakewarning.R

/** Shows the page of the "url" extra (agreements, policies, filing link) in a web view with its title and progress. */
class WebViewActivity : BaseActivity<BaseViewModel<*>, ActivityWebviewBinding>() {

    private lateinit var webView: FixedWebView

    override fun initView() {
        mDataBinding.ivIcon.setOnClickListener { onBackPressed() }
        webView = FixedWebView(this)
        mDataBinding.llContent.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Without a client set, clicked links could leave for another app; this client keeps
        // navigation in this view.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                mDataBinding.progressBar.progress = newProgress
                // The bar hides once loading reaches 100 and shows again for the next load.
                mDataBinding.progressBar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                mDataBinding.tvTitle.text = title
            }
        }
        webView.loadUrl(intent.getStringExtra(URL) ?: "")
    }

    override fun initDataObserver() {}

    override fun onBackPressed() {
        // Walks web history first; the activity closes only when no earlier page is left.
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.activity_webview

    companion object {
        const val URL = "url"

        @JvmStatic
        fun start(activity: Activity, url: String) {
            activity.startActivity(Intent(activity, WebViewActivity::class.java).putExtra(URL, url))
        }

        @JvmStatic
        fun open(activity: Activity, url: String) = start(activity, url)
    }
}
