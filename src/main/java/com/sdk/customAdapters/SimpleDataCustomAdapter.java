/*
 * Shows result rows in a list, one row layout per item. getView fills the name, a coloured text
 * value and an optional image from each SimpleDataItem. GetShownAdapter gets past the footer
 * wrapper. AppendToBeginning adds rows at the top through ArrayAdapter.insert, which keeps the
 * adapter's own list and tells the list to redraw.
 */
package com.sdk.customAdapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sdk.client.R;
import com.sdk.utils.Enums.eRPRM_FieldVerificationResult;

import java.util.List;

/**
 * Result rows: a name, a text value coloured by its validity, and an image (bitmap or resource).
 */
public class SimpleDataCustomAdapter extends ArrayAdapter<SimpleDataItem>
{
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public SimpleDataCustomAdapter(Context context, int resource, List objects)
	{
		super(context, resource, objects);
	}

	/**
	 * The adapter that the list shows, looked up past the wrapper that a list which has had a
	 * footer keeps around it.
	 */
	public static ListAdapter GetShownAdapter(ListView list)
	{
		ListAdapter adapter = list.getAdapter();
		// A list that has a footer hands back a HeaderViewListAdapter, so casting its adapter
		// straight to this class would fail.
		return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
	}

	/**
	 * Puts the given rows before the rows already shown.
	 */
	public void AppendToBeginning(List<SimpleDataItem> items)
	{
		// Inserting at index i keeps the given order. For example, [a, b] put before [x] ends as
		// [a, b, x], not [b, a, x].
		for (int i = 0; i < items.size(); i++)
			insert(items.get(i), i);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View v = convertView;
		// A recycled row is reused as it is. Every field below is set again on each call, so no
		// state from the previous item carries over.
		if (v == null)
			v = LayoutInflater.from(getContext()).inflate(R.layout.simple_data_row, null);

		SimpleDataItem item = getItem(position);
		TextView name = (TextView) v.findViewById(R.id.nameTV);
		TextView text = (TextView) v.findViewById(R.id.textValueTV);
		ImageView image = (ImageView) v.findViewById(R.id.imageValueIV);

		name.setText(item.name);
		name.setTypeface(null, item.isHeader ? Typeface.BOLD : Typeface.NORMAL);
		v.setBackgroundColor(item.isHeader ? Color.LTGRAY : Color.TRANSPARENT);

		text.setText(item.textValue);
		text.setVisibility(item.textValue == null ? View.GONE : View.VISIBLE);
		// Verified and compare-true values show green, rgb(3, 140, 7). Not-verified and
		// compare-false values show red. Any other validity shows black.
		if (item.validity == eRPRM_FieldVerificationResult.RCF_Verified.getValue()
				|| item.validity == eRPRM_FieldVerificationResult.RCF_Compare_True.getValue())
			text.setTextColor(Color.rgb(3, 140, 7));
		else if (item.validity == eRPRM_FieldVerificationResult.RCF_Not_Verified.getValue()
				|| item.validity == eRPRM_FieldVerificationResult.RCF_Compare_False.getValue())
			text.setTextColor(Color.RED);
		else
			text.setTextColor(Color.BLACK);

		// A bitmap wins over a resource, and a resource of -1 means there is none. Clearing the
		// drawable stops a recycled row from keeping the previous image.
		if (item.imageValue != null)
			image.setImageBitmap(item.imageValue);
		else if (item.imageResource != -1)
			image.setImageResource(item.imageResource);
		else
			image.setImageDrawable(null);
		// The image is hidden only when neither a bitmap nor a resource is given.
		image.setVisibility(item.imageValue == null && item.imageResource == -1 ? View.GONE : View.VISIBLE);
		return v;
	}
}
