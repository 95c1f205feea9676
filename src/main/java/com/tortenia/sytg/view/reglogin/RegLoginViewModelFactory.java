package com.tortenia.sytg.view.reglogin;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

final class RegLoginViewModelFactory extends d.f.b.k<RegLoginViewModel> implements d.f.a.a_2<RegLoginViewModel> {
    
    final LoginFragment fragment;
    
    RegLoginViewModelFactory(LoginFragment loginFragment) {
        super(0);
        this.fragment = loginFragment;
    }
    
    @Override
    public final RegLoginViewModel b() {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            d.f.b.j.a();
            throw null;
        }
        // Scoped to the activity, not the fragment, so every fragment of the same activity shares
        // one RegLoginViewModel.
        return ViewModelProviders.of(activity).get(
            RegLoginViewModel.class);
    }
    
}
