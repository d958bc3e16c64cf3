/*
 * Shows stored history entries, each with a title, a detail line and a delete button. Rows read
 * from the shared items list. The delete button's AdapterClickListener in mode 0 removes the entry
 * from the database and from items, then toggles animationView and emptyView. Because of that,
 * every public field must be assigned before the list is shown.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.history.HistoryItem;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calculator.unit.converter.Activity.HistoryActivity;
import com.calculator.unit.converter.Database.UserDatabase;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared with the delete handler, which removes entries from it; getItemCount and
     * onBindViewHolder throw if it is still null.
     */
    public ArrayList items;
    public HistoryActivity activity;
    /**
     * Shown together with emptyView only while items is empty; the delete handler switches both.
     */
    public LottieAnimationView animationView;

    public TextView emptyView;
    /**
     * Source of the DAO the delete handler removes rows through.
     */
    public UserDatabase database;



    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        Intrinsics.checkNotNull(arrayList);
        return arrayList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
        ArrayList arrayList = this.items;
        Intrinsics.checkNotNull(arrayList);
        Object obj = arrayList.get(position);
        Intrinsics.checkNotNull(obj);
        String str = ((HistoryItem) obj).title;
        TextView textView = viewHolder.titleView;
        textView.setText(str);
        Object obj2 = arrayList.get(position);
        Intrinsics.checkNotNull(obj2);
        String str2 = ((HistoryItem) obj2).detail;
        TextView textView2 = viewHolder.detailView;
        textView2.setText(str2);
        // Mode 0 makes the delete button remove this position from both the database and items.
        AdapterClickListener adapterClickListener = new AdapterClickListener(this, position, 0);
        ImageView imageView = viewHolder.deleteButton;
        imageView.setOnClickListener(adapterClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The activity field supplies the inflation context, so it must be set first.
        View inflate = LayoutInflater.from(this.activity).inflate(2131558493, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        HistoryViewHolder historyViewHolder = new HistoryViewHolder(inflate);
        // Views are looked up once per holder, so binding only sets text and the listener.
        Object findViewById = inflate.findViewById(2131362667);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        historyViewHolder.detailView = (TextView) findViewById;
        Object findViewById2 = inflate.findViewById(2131362466);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        historyViewHolder.titleView = (TextView) findViewById2;
        Object findViewById3 = inflate.findViewById(2131362025);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        historyViewHolder.deleteButton = (ImageView) findViewById3;
        return historyViewHolder;
    }


}
