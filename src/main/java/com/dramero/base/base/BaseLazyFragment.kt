/*
 * Gives subclasses an inflated binding, a view model, optional EventBus registration and a load
 * that waits for the first resume. onCreateView inflates the binding. onViewCreated then builds
 * the view model from the first type argument before initView and initDataObserver run, so both
 * hooks may use mViewModel. The fragment is its own main-thread coroutine scope, and onDestroy
 * cancels it.
 */
package com.dramero.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dramero.base.extension.getClazz
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus

/**
 * The fragment twin of BaseActivity: data binding from [getLayoutId], the view model from the first type
 * argument, the setup hooks, and [lazyLoadData] the first time the fragment is shown (resumed).
 */
abstract class BaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : Fragment(), CoroutineScope by MainScope() {

    protected lateinit var mDataBinding: DB
    protected lateinit var mViewModel: VM
    /**
     * Set on the first onResume and never reset, so lazyLoadData runs once per fragment instance,
     * even when its view is destroyed and recreated.
     */
    private var loaded = false

    abstract fun getLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initDataObserver()

    open fun lazyLoadData() {}

    open fun regEvent(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Ties binding updates to the view's lifecycle rather than the fragment's, so they stop
        // when the view goes away.
        mDataBinding.lifecycleOwner = viewLifecycleOwner
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getClazz reads VM from the generic superclass; if no class in the hierarchy gives a
        // concrete first type argument, it throws IllegalArgumentException.
        mViewModel = ViewModelProvider(this).get(getClazz<VM>(this))
        initView(savedInstanceState)
        initDataObserver()
        // isRegistered stops a second registration. regEvent is asked again in onDestroy, so it
        // must give the same answer both times or the subscriber stays registered.
        if (regEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoadData()
        }
    }

    override fun onDestroy() {
        if (regEvent() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Cancels coroutines launched in this fragment's MainScope before the fragment is torn
        // down.
        cancel()
        super.onDestroy()
    }

    /**
     * Does nothing when the host activity is not an AdBaseActivity.
     */
    fun adStartFeed(container: ViewGroup) {
        (activity as? AdBaseActivity<*, *>)?.adStartFeed(container)
    }
}
