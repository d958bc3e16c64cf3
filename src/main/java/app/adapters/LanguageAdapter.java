/*
 * Lists languages from the parallel arrays labels, flagIcons and codes, which are all read with
 * the same position. Each row shows a name and a flag, and the row whose code matches
 * selectedLanguage gets a distinct background. A tap goes to AdapterClickListener in mode 1, which
 * updates selectedLanguage, writes the choice to the activity's preferences editor and refreshes
 * the list. That moves the highlight.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.callbacks.ActionCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.calculator.unit.converter.Activity.LanguageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LanguageActivity activity;
    /**
     * Written by the click handler; compared ignoring case, so a stored "EN" still highlights a
     * row coded "en".
     */
    public String selectedLanguage;
    public String[] labels;
    public int[] flagIcons;
    /**
     * Its target must be a LanguageActivity, because the click handler casts it to one.
     */
    public ActionCallback helper;
    public String[] codes;



    @Override
    public final int getItemCount() {
        // The count comes from labels, so flagIcons and codes must each be at least as long or
        // binding throws.
        return this.labels.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
        String str = this.labels[position];

        TextView textView = viewHolder.nameView;
        textView.setText(str);

        int iconRes = this.flagIcons[position];
        ImageView imageView = viewHolder.flagView;
        imageView.setImageResource(iconRes);

        // The activity is used as the context for drawables and colours.
        LanguageActivity baseActivity = this.activity;
        RelativeLayout relativeLayout = viewHolder.rowLayout;

        String str2 = this.selectedLanguage;
        String code = this.codes[position];
        // Two missing codes also count as the selected language
        boolean selected = str2 == null ? code == null : str2.equalsIgnoreCase(code);
        if (selected) {
            relativeLayout.setBackground(ContextCompat.getDrawable(baseActivity, 2131230976));
            textView.setTextColor(baseActivity.getResources().getColor(2131099686));
        } else {
            relativeLayout.setBackground(ContextCompat.getDrawable(baseActivity, 2131230851));
            textView.setTextColor(baseActivity.getResources().getColor(2131099686));
        }

        // Mode 1 routes the tap to the language-selection branch of AdapterClickListener.
        AdapterClickListener adapterClickListener = new AdapterClickListener(this, position, 1);
        viewHolder.itemView.setOnClickListener(adapterClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Requires activity to be set, since it supplies the inflation context.
        View inflate = LayoutInflater.from(this.activity).inflate(2131558489, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        LanguageViewHolder languageViewHolder = new LanguageViewHolder(inflate);
        Object findViewById = inflate.findViewById(2131362712);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        languageViewHolder.nameView = (TextView) findViewById;
        Object findViewById2 = inflate.findViewById(2131362198);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        languageViewHolder.flagView = (ImageView) findViewById2;
        Object findViewById3 = inflate.findViewById(2131362266);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        languageViewHolder.rowLayout = (RelativeLayout) findViewById3;
        return languageViewHolder;
    }
}
