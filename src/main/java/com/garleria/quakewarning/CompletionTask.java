package com.garleria.quakewarning;

import com.amap.api.col._3nsl.ua5;

public final class CompletionTask extends StateTask {
    public CompletionTask(ua5 target) {
        super(1, target);
    }

    @Override
    public final void onCancel() {
        item.к뭋ꩨ();
    }

    @Override
    public final void onError() {
        applyState(item.Ņ즼㧭);
        ua5 target = item;
        target.ε铫(target.Ņ즼㧭);
        item.У().h();
    }

    @Override
    public final void onFailed(int i) {
        applyState(item.Ŝ곀嘇䬃ፎ);
        ua5 target = item;
        target.ε铫(target.Ŝ곀嘇䬃ፎ);
        item.У().h();
    }

    @Override
    public final void onSuccess() {
        item.setCompleteCode(0);
        item.к뭋ꩨ();
    }
}
