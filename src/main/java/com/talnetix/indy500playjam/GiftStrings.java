/*
 * Detects once whether the default locale's language is Japanese and caches the answer, 1 or 0, in
 * a static field for later calls.
 */
package com.talnetix.indy500playjam;

import java.util.Locale;

class GiftStrings {

	/**
	 * -1 means not yet computed; the locale is read only on the first call, so a later change to
	 * the default locale is not seen.
	 */
	private static int userLanguage = -1;
	
	// Returns 1 for Japanese, 0 otherwise
	public static int GetLanguage() {
		if(userLanguage == -1) {
			Locale defLocale = Locale.getDefault();
			String langCode = defLocale.getLanguage();
			String jaLangCode = Locale.JAPANESE.getLanguage();
			
			if(langCode.compareTo(jaLangCode) == 0)
				userLanguage = 1;
			else
				userLanguage = 0;
		}
		
		return userLanguage;
	}
	
}
