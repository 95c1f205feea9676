package com.tortenia.sytg.view.config.userinfo.label;

import android.content.Context;

import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.view.base.ContextRequestHolder;

import d.f.b.j;

public final class LabelPresenter extends ContextRequestHolder {
    public final void saveLabel(String label) {
        j.b(label, "label");
        // Key 1 must match the requestID given to LabelRequestObserver, which stores each request
        // under that key. Any earlier request is passed through a() before the new one starts.
        c.a.a.b_2 disposable = (c.a.a.b_2) ContextRequestHolder.getCallbacks(this).get(1);
        if(disposable != null) {
            disposable.a();
        }

        ApiRepository.INSTANCE.modifyLabel(this.getUserID(), this.getToken(), label).a(io.reactivex.android.b.b_2.a()).a(new LabelRequestObserver(1, this, label));
    }

    public final LabelView getView() {
        return this.view;
    }

    public LabelPresenter(Context context, LabelView view) {
        super(context);
        j.b(context, "context");
        j.b(view, "view");
        this.view = view;
    }

    private final LabelView view;
}
