/*
 * Base activity that creates a data binding, and a ViewModel whose class comes from
 * Extension_ReflectKt.getClazz, in onCreate. It then styles the status bar and calls subclass
 * hooks in a fixed order: initVar, initView, initDataObserver, loadData. Subclasses opt into
 * EventBus through regEvent and into status-bar handling through the statusBar methods. A lazily
 * created main-thread Handler carries toasts and is cleared in onDestroy, along with the loading
 * dialog. Every startActivityForResult call passes a check that drops a second start of the same
 * target within 500 ms.
 */
package com.dramero.base.base;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dramero.base.R;
import com.dramero.base.extension.Extension_ReflectKt;
import com.dramero.base.util.LoadingUtils;
import com.dramero.base.util.ToastUtil;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseActivity<VM extends BaseViewModel<?>, DB extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Built on first use and bound to the main looper, so posts from any thread run on the UI
     * thread.
     */
    private final Lazy mHandlerLazy = LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));
    protected DB mDataBinding;
    /**
     * Target of the most recent start attempt, blocked or not; mStartActivityTime holds its
     * uptime.
     */
    private String mStartActivityTag;
    private long mStartActivityTime;
    protected VM mViewModel;

    protected abstract int getLayoutId();

    protected abstract void initDataObserver();

    protected abstract void initView();

    /**
     * Return true to have onCreate register this activity with EventBus and onDestroy unregister
     * it; both calls are guarded by isRegistered, so registration never happens twice.
     */
    public boolean regEvent() {
        return false;
    }

    public boolean statusBarIsDark() {
        return true;
    }

    public View statusBarMarginTopView() {
        return null;
    }

    public View statusBarView() {
        return null;
    }

    /**
     * Throws an uninitialized-property exception if read before onCreate assigns the binding.
     */
    protected final DB getMDataBinding() {
        DB db = this.mDataBinding;
        if (db != null) {
            return db;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        return null;
    }

    protected final void setMDataBinding(DB db) {
        Intrinsics.checkNotNullParameter(db, "<set-?>");
        this.mDataBinding = db;
    }

    public final Handler getMHandler() {
        return (Handler) this.mHandlerLazy.getValue();
    }

    /**
     * Same rule as the binding: valid only after onCreate has created the ViewModel.
     */
    public final VM getMViewModel() {
        VM vm = this.mViewModel;
        if (vm != null) {
            return vm;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        return null;
    }

    protected final void setMViewModel(VM vm) {
        Intrinsics.checkNotNullParameter(vm, "<set-?>");
        this.mViewModel = vm;
    }

    protected void initVar() {
    }

    protected void loadData() {
    }

    public BaseActivity<VM, DB> requireContext() {
        return requireActivity();
    }

    public BaseActivity<VM, DB> requireActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil inflates the layout, sets it as content and returns its binding; making
        // the activity the lifecycle owner lets LiveData expressions in the layout update.
        DB db = (DB) DataBindingUtil.setContentView(this, getLayoutId());
        Intrinsics.checkNotNullExpressionValue(db, "setContentView(this, getLayoutId())");
        setMDataBinding(db);
        getMDataBinding().setLifecycleOwner(this);
        // A ViewModelProvider scoped to this activity returns the same instance across
        // configuration changes.
        ViewModel viewModel = new ViewModelProvider(this).get(Extension_ReflectKt.getClazz(this));
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(getClazz(this))");
        setMViewModel((VM) ((BaseViewModel) viewModel));
        ImmersionBar immersionBar = ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.color_00000000);
        // statusBarView takes precedence; statusBarMarginTopView is used only when no status bar
        // view is supplied.
        if (statusBarView() != null) {
            immersionBar.statusBarView(statusBarView());
        } else if (statusBarMarginTopView() != null) {
            immersionBar.titleBarMarginTop(statusBarMarginTopView());
        }
        immersionBar.statusBarDarkFont(statusBarIsDark()).init();
        // The hooks run after the binding and ViewModel exist, so initView and the observers can
        // use both; EventBus registration comes last.
        init();
        initDataObserver();
        loadData();
        if (regEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    protected void init() {
        initVar();
        initView();
    }

    @Override
    protected void onDestroy() {
        if (regEvent() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // removeCallbacksAndMessages with a null token drops every pending post, so queued toasts
        // never run after destroy.
        LoadingUtils.INSTANCE.closeDialog();
        getMHandler().removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public final void showToast(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Posting to the main handler lets showToast be called from background threads.
        getMHandler().post(() -> showShortToast(text));
    }

    private static void showShortToast(String text) {
        Intrinsics.checkNotNullParameter(text, "$text");
        ToastUtil.INSTANCE.showShort(text);
    }

    // Blocks a repeated start of the same target within 500 ms.
    private final boolean startActivitySelfCheck(Intent intent) {
        // The tag is the explicit component's class name, or else the action; an intent with
        // neither is always allowed and leaves the stored tag unchanged.
        String tag;
        if (intent.getComponent() != null) {
            ComponentName component = intent.getComponent();
            Intrinsics.checkNotNull(component);
            String className = component.getClassName();
            Intrinsics.checkNotNullExpressionValue(className, "intent.component!!.className");
            tag = className;
        } else if (intent.getAction() == null) {
            return true;
        } else {
            tag = intent.getAction();
            Intrinsics.checkNotNull(tag);
        }
        // Example: the same tag is started at uptime 1000 and then at 1300. The test 1000 < 800 is
        // false, so the second start is blocked, yet the stored time still moves to 1300, so rapid
        // repeated taps keep extending the block.
        boolean allowed = !Intrinsics.areEqual(tag, this.mStartActivityTag) || this.mStartActivityTime < SystemClock.uptimeMillis() - 500;
        this.mStartActivityTag = tag;
        this.mStartActivityTime = SystemClock.uptimeMillis();
        return allowed;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Plain startActivity calls in the platform Activity also route through this override, so
        // they face the same check; a blocked start is dropped silently.
        if (startActivitySelfCheck(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }
}
