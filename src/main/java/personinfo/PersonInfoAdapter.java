/*
 * Binds PersonInfoItem rows to PersonInfoItemView rows in a RecyclerView. Each row is inflated
 * from one layout and wrapped in an ItemViewHolder that attaches the shared click listener.
 * Binding shows either the avatar image or a next arrow depending on item.viewType, and hides the
 * value text when it is empty. The items list is assigned from outside by PersonInfoDataObserver,
 * followed by notifyDataSetChanged.
 */
package personinfo;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.link.AppUtilsKt;
import app.util.LogInfoInt;
import app.util3.CommonTools;

import com.alnenix.health.R;
import com.alnenix.health.personinfo.main.PersonInfoItemView;

import java.util.List;

public class PersonInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until the first data arrives; getItemCount treats null as an empty list.
     */
    public List<PersonInfoItem> items;
    public View.OnClickListener listener;

    public PersonInfoAdapter(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            PersonInfoItemView infoItemView = (PersonInfoItemView) holder.itemView;
            PersonInfoItem item = items.get(position);
            // Keeps the bound item on the view itself, since the shared click listener receives
            // only the view.
            infoItemView.personInfoItem = item;
            infoItemView.titleView.setText(item.title);

            // view type 1 is the avatar row
            if (item.viewType == 1) {
                infoItemView.headerImage.setVisibility(View.VISIBLE);
                infoItemView.nextArrow.setVisibility(View.GONE);
                // With no URL a default drawable is chosen by gender: a parsed value of 1 gives
                // the male image, any other parsed value the female one.
                if (TextUtils.isEmpty(item.imageUrl)) {
                    int headerDrawableId;
                    if (CommonTools.parseIntSafe(item.gender) == 1) {
                        headerDrawableId = R.drawable.icon_default_header_uri_male;
                    } else {
                        headerDrawableId = R.drawable.icon_default_header_uri_female;
                    }
                    AppUtilsKt.loadResourceImage(headerDrawableId, infoItemView.headerImage);
                } else {
                    AppUtilsKt.loadImageUrl(item.imageUrl, infoItemView.headerImage);
                }
            } else {
                infoItemView.headerImage.setVisibility(View.GONE);
                infoItemView.nextArrow.setVisibility(View.VISIBLE);
            }

            // Null or empty values hide the value text, as for the avatar row, whose value is
            // always "".
            if (!TextUtils.isEmpty(item.value)) {
                infoItemView.valueView.setVisibility(View.VISIBLE);
                infoItemView.valueView.setText(item.value);
            } else {
                infoItemView.valueView.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // getItemViewType is not overridden, so viewType here is the default 0 and every row uses
        // the same layout; the row's own viewType field is read only while binding.
        LogInfoInt.logInfo("PersonInfoAdapter onCreateViewHolder viewType = ", viewType, "test_bluetooth");
        PersonInfoItemView itemView = (PersonInfoItemView) inflater.inflate(
                R.layout.person_info_item_view, parent, false);
        return new ItemViewHolder(itemView, listener);
    }

    /**
     * Attaches the listener once when a view is created, not on every bind.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View itemView, View.OnClickListener listener) {
            super(itemView);
            itemView.setOnClickListener(listener);
        }
    }
}
