/*
 * Android Filter that fetches search suggestions as a Cursor on the filter's worker thread and
 * gives the new Cursor to the adapter on the UI thread. The SuggestionAdapter field is cast to
 * i0_2 or k0.a_2 on each call, so any other type throws ClassCastException.
 */
package ui.suggest;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import androidx.appcompat.widget.i0_2;

import java.util.Objects;

public class SuggestionFilter extends Filter {
    public SuggestionAdapter adapter;

    public SuggestionFilter(SuggestionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        return ((i0_2) adapter).c((Cursor) resultValue);
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        i0_2 suggestionsAdapter = (i0_2) adapter;
        // Casting a null adapter succeeds, so a null adapter is caught here as a
        // NullPointerException.
        Objects.requireNonNull(suggestionsAdapter);
        String query = constraint == null ? "" : constraint.toString();
        Cursor cursor;
        // 仅在搜索框可见时查询
        if (suggestionsAdapter.m.getVisibility() == View.VISIBLE
                && suggestionsAdapter.m.getWindowVisibility() == View.VISIBLE) {
            try {
                cursor = suggestionsAdapter.g(suggestionsAdapter.n, query, 50);//这里获取数据
                if (cursor != null) {
                    // getCount is called inside the try, so a RuntimeException it raises becomes
                    // an empty result instead of escaping the filter thread.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        } else {
            cursor = null;
        }

        FilterResults results = new FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        SuggestionAdapter suggestionAdapter = adapter;

        Cursor oldCursor = ((k0.a_2) suggestionAdapter).d;

        // A null result, for example after the visibility check failed or the query threw, leaves
        // the current cursor in place. The same cursor is never set twice.
        if (results.values != null && results.values != oldCursor) {
            ((i0_2) adapter).b((Cursor) results.values);
        }
    }

    public interface SuggestionAdapter {}
}
