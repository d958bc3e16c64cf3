/*
 * Shows a list of GradeEntry results, one row per subject. Each row has a numbered label, the
 * marks and the grade. The list passed in is kept by reference, so getItemCount and binding
 * reflect its current contents. Rows are inflated with the parent's own context, so no activity
 * reference is needed.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.model.GradeEntry;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SubjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList subjects;

    public SubjectAdapter(ArrayList arrayList) {
        this.subjects = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.subjects.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubjectViewHolder viewHolder = (SubjectViewHolder) holder;
        GradeEntry entry = (GradeEntry) this.subjects.get(position);

        // Numbering starts at one: position 0 is labelled "Subject - 1 :".
        String str = "Subject - " + (position + 1) + " :";
        TextView textView = viewHolder.labelView;
        textView.setText(str);

        // Marks are shown as their String.valueOf text.
        String str3 = String.valueOf(entry.marks);
        TextView textView2 = viewHolder.scoreView;
        textView2.setText(str3);

        String str4 = entry.grade;
        // Despite its name, nameView shows the grade.
        TextView textView3 = viewHolder.nameView;
        textView3.setText(str4);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ViewGroup viewGroup2 = viewGroup;
        // Uses the parent's context for inflation.
        View inflate = LayoutInflater.from(viewGroup2.getContext()).inflate(2131558572, viewGroup2, false);
        Intrinsics.checkNotNull(inflate);
        SubjectViewHolder subjectViewHolder = new SubjectViewHolder(inflate);
        Object findViewById = inflate.findViewById(2131362663);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        subjectViewHolder.labelView = (TextView) findViewById;
        Object findViewById2 = inflate.findViewById(2131362660);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        subjectViewHolder.scoreView = (TextView) findViewById2;
        Object findViewById3 = inflate.findViewById(2131362662);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        subjectViewHolder.nameView = (TextView) findViewById3;
        return subjectViewHolder;
    }
}
