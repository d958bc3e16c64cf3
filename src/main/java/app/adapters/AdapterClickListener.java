/*
 * Handles a tap on a row of one of three list adapters, and the mode field picks which one. Mode 0
 * deletes a history entry, mode 1 selects a language, and any other mode passes the position to
 * the converter adapter's item listener. Each adapter builds one instance per bound row, passing
 * itself, the row position and its mode. The adapter field must be of the type that mode casts to,
 * or the cast throws.
 */
package app.adapters;

import android.content.SharedPreferences;
import android.view.View;

import dao.HistoryDao;
import app.history.HistoryItem;
import app.listeners.OnItemClickListener;
import androidx.recyclerview.widget.RecyclerView;

import com.calculator.unit.converter.Activity.LanguageActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AdapterClickListener implements View.OnClickListener {
    /**
     * Row position captured when the row was bound; it is used directly as the list and array
     * index, so it must be in range or get and the array reads throw.
     */
    public final int index;
    public final RecyclerView.Adapter mRequest;
    /**
     * Mode selector despite its name: onClick handles 0 and 1 explicitly and treats every other
     * value as converter mode.
     */
    public final int mResultCode;

    public AdapterClickListener(RecyclerView.Adapter adapter, int requestCode, int resultCode) {
        mResultCode = resultCode;
        mRequest = adapter;
        index = requestCode;
    }

    @Override
    public final void onClick(View v) {
        switch (mResultCode) {
            case 0:
                HistoryAdapter historyAdapter = (HistoryAdapter) mRequest;
                HistoryDao historyDao = historyAdapter.database.historyDao();
                ArrayList arrayList = historyAdapter.items;
                Intrinsics.checkNotNull(arrayList);
                Object obj = arrayList.get(index);
                Intrinsics.checkNotNull(obj);
                // The database row is deleted before the list entry is removed.
                historyDao.delete((HistoryItem) obj);
                arrayList.remove(index);
                historyAdapter.notifyDataSetChanged();
                // Visibility 0 is VISIBLE and 8 is GONE, so the animation and empty text appear
                // only after the last entry is removed; deleting the single item of a one-item
                // list is such a case.
                boolean empty = arrayList.isEmpty();
                if (empty) {
                    historyAdapter.animationView.setVisibility(0);
                    historyAdapter.emptyView.setVisibility(0);
                } else {
                    historyAdapter.animationView.setVisibility(8);
                    historyAdapter.emptyView.setVisibility(8);
                }
                historyAdapter.notifyDataSetChanged();
                return;
            case 1:
                LanguageAdapter languageAdapter = (LanguageAdapter) mRequest;
                String[] codes = languageAdapter.codes;
                int i = index;
                // Storing the tapped code makes the next bind highlight this row;
                // notifyDataSetChanged below triggers that rebind.
                languageAdapter.selectedLanguage = codes[i];
                LanguageActivity languageActivity = (LanguageActivity) languageAdapter.helper.target;
                // The same position indexes the activity's code and name arrays, so those must
                // line up with the adapter's codes array.
                String language = languageActivity.languageCodes[i];
                String str = languageActivity.languageNames[i];
                SharedPreferences.Editor editor3 = languageActivity.prefsEditor;
                Intrinsics.checkNotNull(editor3);
                editor3.putString("check_language", language);
                SharedPreferences.Editor editor4 = languageActivity.prefsEditor;
                Intrinsics.checkNotNull(editor4);
                editor4.putString("check_language1", str);
                SharedPreferences sharedPreferences2 = languageActivity.prefs;
                Intrinsics.checkNotNull(sharedPreferences2);
                sharedPreferences2.getBoolean("checkkk", false);
                languageAdapter.notifyDataSetChanged();
                return;
            default:
                ((OnItemClickListener) ((ConverterListAdapter) mRequest).listener).onItemClick(index);
                return;
        }
    }
}
