/*
 * Lists scanned pictures as thumbnails; tapping one opens a dialog with the full-size image and
 * its title. In the dialog, a tap closes it, and a mostly horizontal swipe moves to the previous
 * or next picture in the adapter's list, reopening the dialog with that picture.
 */
package com.sdk.customAdapters;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.sdk.client.R;

import java.util.List;

public class ScannedImagesCustomAdapter extends ArrayAdapter<PictureDataItem>
{
	private Context context;

	public ScannedImagesCustomAdapter(Context context, int resource, List<PictureDataItem> objects)
	{
		super(context, resource, objects);
		this.context = context;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		// A recycled row is reused and only a missing one is inflated. The click listener is
		// replaced on every bind, so a reused row opens its current item.
		View v = convertView;

		if (v == null)
		{
			LayoutInflater vi = LayoutInflater.from(getContext());
			v = vi.inflate(R.layout.scanned_picture_layout, null);
		}

		final PictureDataItem picture = getItem(position);

		if (picture != null)
		{
			ImageView imageValue = (ImageView) v.findViewById(R.id.scannedPictureIV);

			imageValue.setImageBitmap(picture.thumbnailImage);

			imageValue.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					final Dialog imagePopup = new Dialog(context);

					final ImageView iv = new ImageView(context);
					iv.setImageBitmap(picture.fullSizeImage);
					iv.setOnTouchListener(new View.OnTouchListener()
					{
						float posX = 0, posY = 0;
						float endposX = 0, endposY = 0;
						// Starts at the tapped row and lives as long as this popup, so repeated
						// swipes step through the list from there.
						int currentPosition = position;

						@Override
						public boolean onTouch(View v, MotionEvent event)
						{
							switch (event.getActionMasked())
							{
								case MotionEvent.ACTION_DOWN:
									posX = event.getX();
									posY = event.getY();
									break;

								case MotionEvent.ACTION_UP:
									endposX = event.getX();
									endposY = event.getY();
									// Only a release at exactly the press point counts as a tap;
									// any movement at all goes to the swipe checks.
									if ((endposY == posY) && (endposX == posX))
									{
										if (imagePopup.isShowing())
											imagePopup.dismiss();
									}
									else if (Math.abs(endposY - posY) <= 50)
									{
										PictureDataItem newPicture = null;
										// Example: press at x=300, release at x=100 with at most
										// 50 px of vertical drift gives -200, so the next picture
										// is shown. A move between -150 and 150 does nothing, and
										// so does a swipe past either end of the list.
										if (endposX - posX >= 150 )
										{
											if (currentPosition > 0)
											{
												currentPosition--;
												newPicture = getItem(currentPosition);
											}
										}
										else if (endposX - posX <= -150)
										{
											if (currentPosition < getCount() - 1)
											{
												currentPosition++;
												newPicture = getItem(currentPosition);
											}
										}

										if (newPicture != null)
										{
											if (imagePopup.isShowing())
												imagePopup.dismiss();

											imagePopup.setTitle(newPicture.title);
											iv.setImageBitmap(newPicture.fullSizeImage);
											imagePopup.setContentView(iv);
											imagePopup.show();
										}

									}
									break;
							}

							// Returning true consumes ACTION_DOWN, which the view needs in order
							// to receive the matching ACTION_UP.
							return true;
						}
					});
					imagePopup.setTitle(picture.title);
					imagePopup.setContentView(iv);
					imagePopup.show();
				}
			});
		}

		return v;
	}

}
