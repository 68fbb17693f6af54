/*
 * Looks up a string resource by its name at run time. When getIdentifier returns 0, the name
 * itself comes back untranslated.
 */
package com.sdk.utils;

import android.content.Context;

public class TranslationUtils
{
	/**
	 * Returns the string resource named like the given name, or the name itself when there is none.
	 */
	public static String Translate(Context context, String name)
	{
		int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
		return id == 0 ? name : context.getString(id);
	}
}
