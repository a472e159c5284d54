package fr.syvitro.fr23;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start on this host: Robolectric launches the manifest's launcher activity, a picture of
 * its screen is saved to target/start.png, and the picture's path and the track name shown are
 * printed. Run it with: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		New2ActivityTest.giveMediaInfo();
		Activity activity = New2ActivityTest.launch().get();
		// Layout and other work posted during launch must run before the screen is drawn.
		shadowOf(Looper.getMainLooper()).idle();
		View screen = activity.getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		// Real pixels come only from the NATIVE graphics mode set on the class.
		screen.draw(new Canvas(picture));
		// The path is relative to the working directory. If target is missing, FileOutputStream
		// throws FileNotFoundException.
		File file = new File("target/start.png").getAbsoluteFile();
		try (FileOutputStream out = new FileOutputStream(file)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen: " + file);
		System.out.println("Track shown: " + ((TextView) activity.findViewById(R.id.nam_song)).getText());
	}
}
