/*
 * Binds a list of AddressItem entries to list rows, each row showing an item's name and address in
 * two text views. A row view is inflated once and then reused, with its two text views cached in a
 * holder stored as the row's tag.
 */
package com.bralevex.sdk.ui.helpself.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.helpself.AddressItem;

import java.util.List;

public class AddressAdapter extends BaseAdapter {
	private Context context;
	private List<AddressItem> addresses;

	/**
	 * The list is kept by reference, so edits to it appear in the rows once the view is told to
	 * refresh.
	 */
	public AddressAdapter(Context context, List<AddressItem> addresses) {
		this.context= context;
		this.addresses=addresses;
	}
	
	@Override
	public int getCount() {
		return addresses.size();
	}

	@Override
	public Object getItem(int position) {
		return addresses.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AddressViewHolder holder;
		/*
		 * 初次加载
		 */
		if (convertView == null) {
			holder = new AddressViewHolder();
			convertView=LayoutInflater.from(context).inflate(ResourceIds.Layout.address_item, null);
			holder.nameView = (TextView) convertView.findViewById(ResourceIds.Id.text_name);
			holder.addressView = (TextView) convertView.findViewById(ResourceIds.Id.text_address);
			convertView.setTag(holder);
		} else {
			// A reused row already carries its holder, so the view lookups are not repeated.
			holder = (AddressViewHolder) convertView.getTag();
		}
		
		AddressItem item = addresses.get(position);
		holder.nameView.setText(item.getName());
		holder.addressView.setText(item.getAddress());
		return convertView;
	}

	/**
	 * 适配器类，维持对象引用
	 */
	static class AddressViewHolder {
		 private TextView nameView;
		 private TextView addressView;
	}

}
