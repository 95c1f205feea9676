package com.tortenia.sytg.view.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortenia.sytg.R;
import com.tortenia.sytg.widget.utils.v4.FragmentPagerItems;

/**
 * Builds the bottom-bar tabs, one per pager item, each with a title and an icon.
 */
public final class MainTabAdapter extends net.lucode.hackware.magicindicator.b.b.a.a_2 {
    final MainActivity activity;
    final FragmentPagerItems items;

    MainTabAdapter(MainActivity mainActivity, FragmentPagerItems fragmentPagerItems) {
        this.activity = mainActivity;
        this.items = fragmentPagerItems;
    }

    public net.lucode.hackware.magicindicator.b.b.a.c_2 a(Context context) {
        d.f.b.j.b(context, "context");
        return null;
    }

    public int a() {
        return this.items.size();
    }

    @SuppressLint({"InflateParams"})
    public net.lucode.hackware.magicindicator.b.b.a.d_2 a(Context context, int i) {
        d.f.b.j.b(context, "context");
        net.lucode.hackware.magicindicator.b.b.d.b_2 view = new net.lucode.hackware.magicindicator.b.b.d.b_2(context);
        // Inflated with a null parent because setContentView attaches it to the tab view, hence
        // the lint suppression.
        View customLayout = LayoutInflater.from(context).inflate(R.layout.main_tablayout_item, null);
        TextView textView = (TextView) customLayout.findViewById(R.id.tvTitle);
        d.f.b.j.a((Object) textView, "tvTitle");
        textView.setText(this.items.get(i).getTitle());
        ImageView imageView = (ImageView) customLayout.findViewById(R.id.ivIcon);
        // Icons are fixed for positions 0, 1 and 2; any other position gets no icon set here.
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    imageView.setImageResource(R.drawable.main_bottombar_my_selector);
                }
            } else {
                imageView.setImageResource(R.drawable.main_bottombar_hq_selector);
            }
        } else {
            imageView.setImageResource(R.drawable.main_bottombar_home_selector);
        }
        view.setContentView(customLayout);
        // Both listeners hold the position, so tab order must match pager indices.
        view.setOnPagerTitleChangeListener(new TitleSelectionListener(customLayout));
        view.setOnClickListener(new TabClickListener(this, i));
        return view;
    }
}
