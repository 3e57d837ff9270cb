package org.screen.manager;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

/**
 * Scales sizes given in pixels of the 480 x 800 design screen to the screen of the activity.
 */
public class ChangePubClass
{
	private static final float DESIGN_WIDTH = 480.0f;
	private static final float DESIGN_HEIGHT = 800.0f;
	
	private Activity activity;
	private DisplayMetrics dm = new DisplayMetrics();
	
	/**
	 * The density is taken for the callers' sake; the screen size read from the activity already
	 * holds it.
	 */
	public ChangePubClass(Activity activity, float density)
	{
		this.activity = activity;
		// The metrics are read once, so a rotation or resize after construction is not seen.
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
	}
	
	public float changeOneDimensionForX(float x)
	{
		// Example: on a 320-pixel-wide screen, 480 design pixels give 320 and 240 give 160.
		return x * dm.widthPixels / DESIGN_WIDTH;
	}
	
	public float changeOneDimensionForY(float y)
	{
		return y * dm.heightPixels / DESIGN_HEIGHT;
	}
	
	/**
	 * Returns the drawable resource at its design size scaled to this screen.
	 */
	public Drawable initDrawable(int id)
	{
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Decodes at the file's own pixel size, with no density scaling from the resource folder.
		options.inScaled = false;
		Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), id, options);
		// Math.max keeps each side at least 1 pixel, because createScaledBitmap rejects a size of
		// zero.
		Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
				Math.max(1, (int)changeOneDimensionForX(bitmap.getWidth())),
				Math.max(1, (int)changeOneDimensionForY(bitmap.getHeight())), true);
		// Already in this screen's pixels: the drawable must not scale it again by density.
		scaled.setDensity(Bitmap.DENSITY_NONE);
		return new BitmapDrawable(activity.getResources(), scaled);
	}
}
