/*
 * Each test gets a fresh resumed MainActivity and its toc list from field initialisers; tap()
 * builds a row, clicks it and returns the intent the activity started. The tests check the sixteen
 * titles in order and the title, description and imagePos extras a tap sets. They also check that
 * an ItemDisplay built from such an intent shows that text, the background colour and the expected
 * image.
 */
package com.zenlero;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;
import android.widget.TextView;

import com.evrerix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tips list, tapping a tip, and the screen that shows it. */
@RunWith(RobolectricTestRunner.class)
public class TipsTest {
	private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
	private final ListView toc = main.findViewById(R.id.toc);

	private Intent tap(int position) {
		// Passes position as the id too, as getItemId does; getNextStartedActivity then takes the
		// click's intent, or null if none was started.
		toc.performItemClick(toc.getAdapter().getView(position, null, toc), position, position);
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void listsTheSixteenTipTitlesInOrder() {
		assertEquals(16, toc.getAdapter().getCount());
		for (int i = 0; i < 16; i++) {
			TextView row = toc.getAdapter().getView(i, null, toc).findViewById(R.id.tocItem);
			assertEquals("Chapter " + (i + 1), row.getText().toString());
		}
	}

	@Test
	public void tappingARowOpensThatTip() {
		for (int position : new int[] {2, 9}) {
			Intent opened = tap(position);
			assertEquals(ItemDisplay.class.getName(), opened.getComponent().getClassName());
			assertEquals("Chapter " + (position + 1), opened.getStringExtra("tipTitle"));
			assertEquals("This is the tip of chapter " + (position + 1) + ".",
					opened.getStringExtra("tipDesc"));
			assertEquals(position, opened.getIntExtra("imagePos", -1));
		}
	}

	@Test
	public void tipScreenShowsTheTappedTip() {
		// Pairs of tip position and expected drawable, covering the first and last of the 16 tips.
		int[][] images = {{0, R.drawable.eighty}, {15, R.drawable.twentyfive}};
		for (int[] image : images) {
			ItemDisplay tip = Robolectric.buildActivity(ItemDisplay.class, tap(image[0])).setup().get();
			for (int id : new int[] {R.id.heading, R.id.desc}) {
				ColorDrawable background = (ColorDrawable) tip.findViewById(id).getBackground();
				assertEquals(Color.parseColor("#FFF8DC"), background.getColor());
			}
			assertEquals("Chapter " + (image[0] + 1),
					((TextView) tip.findViewById(R.id.heading)).getText().toString());
			assertEquals("This is the tip of chapter " + (image[0] + 1) + ".",
					((TextView) tip.findViewById(R.id.desc)).getText().toString());
			// getCreatedFromResId tells which drawable resource the img background was loaded
			// from.
			assertEquals(image[1], shadowOf(tip.findViewById(R.id.img).getBackground()).getCreatedFromResId());
		}
	}
}
