/*
 * Runs the SMS login screen. initView wires the title bar, a clickable agreement line, the login
 * and customer-service buttons and the send-code button. initDataObserver routes the view model's
 * codeSent and loginSuccess LiveData to inner observers. Login and customer service require the
 * agreed flag, while sending a code checks lastClickTime, countdown and codeSending. A code-sent
 * emission starts a one-second countdown that reposts itself through countdownTick, and a login
 * success opens MainActivity and finishes. A WeChatAuthEvent with a non-empty code and type 1 also
 * finishes the screen.
 */
package com.brivodor.everyday.ui.login.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;

import com.dramero.base.util.ToastUtil;
import com.brivodor.everyday.base.BusinessBaseActivity;
import com.brivodor.everyday.databinding.ActivitySmsLoginBinding;
import com.brivodor.everyday.databinding.IncludeTitleBarBinding;
import com.brivodor.everyday.event.WeChatAuthEvent;
import com.brivodor.everyday.ui.login.viewmodel.SmsLoginActivityViewModel;
import com.brivodor.everyday.ui.main.MainActivity;
import com.garleria.quakewarning.ClickUtils;
import com.garleria.quakewarning.CustomerServiceHelper;
import org.greenrobot.eventbus.Subscribe;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.garleria.quakewarning.R;
import com.garleria.quakewarning.SpanBuilderUtils;
import kotlin.Unit;
import com.garleria.quakewarning.ViewUtils;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 手机登录Activity
 */
public final class SmsLoginActivity extends BusinessBaseActivity<SmsLoginActivityViewModel, ActivitySmsLoginBinding> {

    /**
     * Time of the last send-code tap in milliseconds. Taps within 500 ms of it are rejected.
     */
    private long lastClickTime = 0;
    /**
     * Seconds left before another code may be requested. A value of 60 means idle, and send-code
     * taps pass only at 60 or more.
     */
    private int countdown = 60;
    /**
     * Whether the agreement tick is set. It starts false and only toggleAgreement flips it.
     */
    private boolean agreed = false;
    /**
     * True from a code-sent emission until the countdown reaches zero. While true, a further
     * sendCode call is blocked.
     */
    private boolean codeSending = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sms_login;
    }

    @Override
    public boolean regEvent() {
        return true;
    }

    @Override
    protected void initView() {
        final ActivitySmsLoginBinding mDataBinding = getMDataBinding();
        final SmsLoginActivity activity = this;

        final IncludeTitleBarBinding titleBar = mDataBinding.toolbar;
        titleBar.ivBack.setOnClickListener(v -> this.onBackClick(activity, v));
        titleBar.tvTitle.setText("");
        AppCompatTextView tvAgreement = mDataBinding.tvAgreement;
        CharSequence agreementSpannable = SpanBuilderUtils.buildSpannable(span -> {
            SpanBuilderUtils.append(span, "我已阅读并同意", null, 2, null);
            SpanBuilderUtils.appendClickable(span, "《用户协议》", new ServiceAgreementSpanAction(activity));
            SpanBuilderUtils.append(span, "和", null, 2, null);
            SpanBuilderUtils.appendClickable(span, "《隐私政策》", new PrivacyPolicySpanAction(activity));
            return Unit.INSTANCE;
        }).build();
        tvAgreement.setText(agreementSpannable);
        tvAgreement.setOnClickListener(v -> this.toggleAgreement(activity, mDataBinding, v));
        // Without LinkMovementMethod the clickable spans would not receive taps. The transparent
        // highlight hides the tint shown when a link is pressed.
        mDataBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mDataBinding.tvAgreement.setHighlightColor(Color.TRANSPARENT);

        mDataBinding.button.setOnClickListener(v -> this.onLoginClick(activity, v));
        mDataBinding.imageView.setOnClickListener(v -> this.onCustomerServiceClick(activity, v));
        this.setupSendCodeClick();
    }

    private final void setupSendCodeClick() {
        final AppCompatTextView tvSendSms = getMDataBinding().tvSendSms;
        final SendCodeClickAction clickAction = new SendCodeClickAction();
        ClickUtils.setSafeClick$default(tvSendSms, null, clickAction, 1, null);
    }

    private static final void onBackClick(SmsLoginActivity activity, View v) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.onBackPressed();
    }

    private static final void toggleAgreement(SmsLoginActivity activity, ActivitySmsLoginBinding binding, View v) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The drawable swaps between the selected and default tick icons to match the new flag
        // value.
        activity.agreed = !activity.agreed;
        AppCompatTextView tvAgreement = binding.tvAgreement;
        Intrinsics.checkNotNullExpressionValue(tvAgreement, "tvAgreement");
        ViewUtils.setDrawable(tvAgreement, activity.agreed ? R.drawable.icon_confirm_select1 : R.drawable.icon_confirm_default);
    }

    private static final void onLoginClick(SmsLoginActivity activity, View v) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Checks run in order: the agreement first, then a non-empty code in firstEditText, then a
        // valid phone in secondEditText. Only if all pass is login called, with the phone first
        // and the code second.
        if (!activity.agreed) {
            ToastUtil.INSTANCE.showShort("请先勾选同意相关协议");
            return;
        }
        boolean codeEmpty = String.valueOf(activity.getMDataBinding().firstEditText.getText()).length() == 0;
        if (codeEmpty) {
            ToastUtil.INSTANCE.showShort("请输入验证码");
        } else if (activity.isValidPhone(String.valueOf(activity.getMDataBinding().secondEditText.getText()))) {
            activity.getMViewModel().login(String.valueOf(activity.getMDataBinding().secondEditText.getText()), String.valueOf(activity.getMDataBinding().firstEditText.getText()));
        } else {
            ToastUtil.INSTANCE.showShort("请输入正确的手机号");
        }
    }

    private static final void onCustomerServiceClick(SmsLoginActivity activity, View v) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Customer service also needs the agreement tick. It opens the helper with the fixed
        // "login" tag.
        if (activity.agreed) {
            CustomerServiceHelper helper = new CustomerServiceHelper(activity.requireContext());
            helper.open("login");
        } else {
            ToastUtil.INSTANCE.showShort("请先勾选同意相关协议");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(WeChatAuthEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Only a non-empty code with type 1 closes the screen; any other event is ignored.
        boolean codeEmpty = event.getCode().length() == 0;
        if (!codeEmpty && event.getType() == 1) {
            this.finish();
        }
    }

    @Override
    public View statusBarView() {
        View vStatusBar = ((ActivitySmsLoginBinding) getMDataBinding()).toolbar.vStatusBar;
        Intrinsics.checkNotNullExpressionValue(vStatusBar, "mDataBinding.toolbar.vStatusBar");
        return vStatusBar;
    }

    @Override
    protected void initDataObserver() {
        // Both LiveData are observed with this activity as lifecycle owner. Each value goes
        // through a dispatch helper to its inner observer.
        LiveData liveData = (LiveData)getMViewModel().getCodeSent();
        Function1 codeSentObserver = new CodeSentObserver();
        liveData.observe(this, (value) -> dispatchSmsEvent(codeSentObserver, value));
        liveData = (LiveData)getMViewModel().getLoginSuccess();
        Function1 loginSuccessObserver = new LoginSuccessObserver();
        liveData.observe(this, (value) -> dispatchNavEvent(loginSuccessObserver, value));
    }

    private final boolean isValidPhone(String phone) {
        // Empty input or input not 11 characters long fails before the regex runs. For example,
        // 13812345678 matches, 12812345678 fails the second-digit rule, and 1381234567 fails the
        // length check.
        boolean valid = phone.length() > 0;
        if (!valid || phone.length() != 11) {
            return false;
        } else {
            Pattern p = Pattern.compile("^(13|14|15|16|17|18|19)\\d{9}$");
            valid = p.matcher((CharSequence)phone).matches();
            return valid;
        }
    }

    @SuppressLint({"SetTextI18n"})
    private final void startCountdown() {
        // At zero, the button shows "Get" again and state resets to idle. Otherwise it shows the
        // seconds left, decrements, and reposts itself after one second. Starting from 60, it
        // shows 60S down to 1S and resets on the 61st tick.
        if (this.countdown == 0) {
            ((ActivitySmsLoginBinding) this.getMDataBinding()).tvSendSms.setText("获取");
            this.codeSending = false;
            this.countdown = 60;
        } else {
            ((ActivitySmsLoginBinding)this.getMDataBinding()).tvSendSms.setText(this.countdown + "S");
            this.countdown--;
            final SmsLoginActivity self = this;
            Runnable runnable = (Runnable)(() -> countdownTick(self));
            ((ActivitySmsLoginBinding)this.getMDataBinding()).tvSendSms.postDelayed(runnable, 1000L);
        }

    }

    private final class SendCodeClickAction extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            this.performClick();
            return Unit.INSTANCE;

        }

        public SendCodeClickAction() {
            super(0);
        }

        public final void performClick() {
            // A tap is rejected within 500 ms of the previous one or while a countdown runs.
            // Rejected taps still refresh lastClickTime, so steady tapping stays rejected.
            boolean rejected = System.currentTimeMillis() - SmsLoginActivity.this.lastClickTime < 500L;
            if (!rejected && countdown >= 60) {
                lastClickTime = System.currentTimeMillis();
                // An invalid phone shows a toast. A valid one calls sendCode only when no code is
                // being sent.
                rejected = !isValidPhone(String.valueOf(((ActivitySmsLoginBinding)SmsLoginActivity.this.getMDataBinding()).secondEditText.getText()));
                if (rejected) {
                    ToastUtil.INSTANCE.showShort("请输入正确的手机号");
                } else if (!codeSending) {
                    SmsLoginActivityViewModel viewModel = SmsLoginActivity.this.getMViewModel();
                    Editable phone = ((ActivitySmsLoginBinding)SmsLoginActivity.this.getMDataBinding()).secondEditText.getText();
                    viewModel.sendCode(String.valueOf(phone));
                }
            } else {
                lastClickTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * Each posted tick re-enters startCountdown, which keeps reposting until countdown reaches
     * zero.
     */
    private static final void countdownTick(SmsLoginActivity handler){
        Intrinsics.checkNotNullParameter(handler, "activity");
        handler.startCountdown();
    }

    private final class CodeSentObserver extends Lambda implements Function1 {

        public final void onCodeSent(final Boolean it) {
            // The Boolean is not read, so each emission starts the countdown, sets codeSending and
            // moves focus to the code field.
            SmsLoginActivity.this.startCountdown();
            codeSending = true;

            ActivitySmsLoginBinding binding = SmsLoginActivity.this.getMDataBinding();
            binding.firstEditText.setFocusable(true);
            binding.firstEditText.setFocusableInTouchMode(true);
            binding.firstEditText.requestFocus();
        }

        @Override
        public Object invoke(Object value) {
            this.onCodeSent((Boolean)value);
            return Unit.INSTANCE;
        }

        public CodeSentObserver() {
            super(1);
        }
    }

    private final class LoginSuccessObserver extends Lambda implements Function1 {

        /**
         * The emitted Boolean is not inspected before navigating.
         */
        public final void onLoginSuccess(final Boolean it) {
            final Intent intent = new Intent(SmsLoginActivity.this, MainActivity.class);
            // The activity starts MainActivity in a new task and closes itself.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            SmsLoginActivity.this.startActivity(intent);
            SmsLoginActivity.this.finish();
        }

        @Override
        public Object invoke(Object value) {
            this.onLoginSuccess((Boolean)value);
            return Unit.INSTANCE;
        }

        public LoginSuccessObserver() {
            super(1);
        }
    }

    /**
     * Both dispatch helpers check that the observer is not null and pass on the raw LiveData
     * value, which the observer casts to Boolean.
     */
    private static final void dispatchSmsEvent(Function1 handler,Object event){
        Intrinsics.checkNotNullParameter(handler, "handler");
        handler.invoke(event);
    }

    private static final void dispatchNavEvent(Function1 handler,Object event){
        Intrinsics.checkNotNullParameter(handler, "handler");
        handler.invoke(event);
    }

}
