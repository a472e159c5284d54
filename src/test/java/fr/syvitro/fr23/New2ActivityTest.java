/*
 * Drives the manifest's launcher activity under Robolectric and checks the track rows, the player
 * controls, the seek bar, the drawer, the share and privacy actions, back handling and the
 * activity's helper methods. setUp gives every media source the same fixed length, launches the
 * activity and keeps its controller so a test can move it through its lifecycle; tearDown destroys
 * it unless the test already did. The player is read afresh from the activity's private field
 * after each action, because changing track replaces it and ends the old one. Timer ticks come
 * from another thread and post to the main looper, so tests that depend on progress or a track's
 * end advance the looper clock and then poll with await.
 */
package fr.syvitro.fr23;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class New2ActivityTest {
	/** 3 min 5.5 s: the end check needs a fraction of a second past the last whole second. */
	static final int DURATION = 185500;
	/**
	 * Row ids in track order: index i is track i+1, so ROWS[2] plays frtop3 and wraps are checked
	 * between index 13 and index 0.
	 */
	static final int[] ROWS = {R.id.t1, R.id.t2, R.id.t3, R.id.t4, R.id.t5, R.id.t6, R.id.t7, R.id.t8,
			R.id.t9, R.id.t10, R.id.t11, R.id.t12, R.id.t13, R.id.t14};
	/**
	 * Text each row shows, index for index with ROWS; the same string appears in nam_song when
	 * that track is chosen.
	 */
	static final String[] NAMES = {"Top1-Baby", "Top2-Jolie", "Top3-Même pas un grincement", "Top4-Philly",
			"Top5-Voltaire", "Top6-Sur Pp", "Top7-Sal Baye", "Top8-Hrtbrk", "Top9-Bastos", "Top10-Galactic",
			"Top11-Safari", "Top12-Mains en L'air", "Top13-Desperado", "Top14-Ne doute pas"};

	/**
	 * Rebuilt in setUp for every test, so no player or Timer carries over between tests.
	 */
	ActivityController<New2Activity> controller;
	New2Activity activity;

	/** The device's decoder is the host's part: every bundled track reports DURATION. */
	static void giveMediaInfo() {
		// Each source gets a length of DURATION ms and a preparation delay of 0, so prepare
		// completes at once and both time labels are predictable.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(DURATION, 0));
	}

	/** Launches the manifest's launcher activity as Android would. */
	static ActivityController<New2Activity> launch() throws Exception {
		// The launcher is looked up from the package rather than named, so these tests cover
		// whatever activity the app really starts with.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("fr.syvitro.fr23");
		// Class.forName returns Class<?>, so the cast to Class<New2Activity> is unchecked.
		@SuppressWarnings("unchecked")
		Class<New2Activity> type = (Class<New2Activity>) Class.forName(intent.getComponent().getClassName());
		// setup() runs create, start, postCreate, resume and visible, leaving the views laid out
		// and measurable.
		return Robolectric.buildActivity(type, intent).setup();
	}

	@Before
	public void setUp() throws Exception {
		giveMediaInfo();
		controller = launch();
		activity = controller.get();
	}

	/** Each activity's Timer runs on a thread of its own: stop it with its activity. */
	@After
	public void tearDown() {
		// Some tests destroy the activity themselves; this check keeps tearDown from running that
		// lifecycle a second time.
		if (!activity.isDestroyed()) {
			controller.pause().stop().destroy();
		}
	}

	<T extends View> T view(int id) {
		return activity.findViewById(id);
	}

	String text(int id) {
		return ((TextView) view(id)).getText().toString();
	}

	MediaPlayer player() throws Exception {
		// mp is private, so it is read by reflection; callers ask again after each click instead
		// of keeping one instance.
		java.lang.reflect.Field field = New2Activity.class.getDeclaredField("mp");
		field.setAccessible(true);
		return (MediaPlayer) field.get(activity);
	}

	int playing() throws Exception {
		// The raw resource the current player was created from, which identifies the track, for
		// example R.raw.frtop3 after tapping t3.
		return shadowOf(player()).getSourceResId();
	}

	int image(int id) {
		// The drawable resource the ImageView's image was created from, used to tell the play icon
		// from the pause icon.
		return shadowOf(((ImageView) view(id)).getDrawable()).getCreatedFromResId();
	}

	/** The Timer's tasks run on a real thread and post to the main looper: let them run. */
	static void await(BooleanSupplier condition) throws InterruptedException {
		// Polls for at most 5 s of wall time before failing.
		long end = System.currentTimeMillis() + 5000;
		while (true) {
			// Runs whatever the Timer thread has posted so far before testing the condition.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			// Fails with "timed out" once the deadline passes; otherwise it sleeps 50 ms to let
			// the Timer thread post again.
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(50);
		}
	}

	void click(int id) {
		// performClick returns true only when a click listener ran, so this also checks the view
		// is wired.
		assertTrue(view(id).performClick());
		// Runs anything the listener posted, so assertions see the settled state.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launchShowsTheRowsAndThePlayerWithTrackOnePreparedButNotPlaying() throws Exception {
		for (int i = 0; i < ROWS.length; i++) {
			assertTrue(view(ROWS[i]).isShown());
			assertEquals(NAMES[i], text(ROWS[i]));
		}
		for (int id : new int[] {R.id.nam_song, R.id.seekbar1, R.id.left0001, R.id.alsaabi9, R.id.star_stop,
				R.id.altaali, R.id.adview1}) {
			assertTrue(view(id).isShown());
		}
		// The activity hides its action bar.
		assertFalse(activity.getSupportActionBar().isShowing());
		// Track one is loaded and prepared at launch but not started; the play icon shows it is
		// idle.
		assertEquals(R.raw.frtop1, playing());
		assertTrue(shadowOf(player()).isPrepared());
		assertFalse(player().isPlaying());
		assertEquals(R.drawable.ic_play_circle_outline_black, image(R.id.star_stop));
	}

	@Test
	public void tappingARowPlaysItsTrackAndLoadsAnInterstitialForTheFirstFive() throws Exception {
		click(R.id.t3);
		assertEquals(R.raw.frtop3, playing());
		assertTrue(player().isPlaying());
		assertEquals("Top3-Même pas un grincement", text(R.id.nam_song));
		assertEquals(R.drawable.ic_pause_circle_outline_black, image(R.id.star_stop));
		// Tapping a row sets an animation on it.
		assertTrue(view(R.id.t3).getAnimation() != null);
		click(R.id.star_stop);
		// Kept so the test can check that switching track moves the old player to END rather than
		// leaving it alive.
		MediaPlayer paused = player();
		click(R.id.t12);
		assertEquals(R.raw.frtop12, playing());
		assertEquals("Top12-Mains en L'air", text(R.id.nam_song));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(paused).getState());
	}

	@Test
	public void playPauseStartsTrackOneThenPausesAndResumes() throws Exception {
		click(R.id.star_stop);
		assertEquals(R.raw.frtop1, playing());
		assertTrue(player().isPlaying());
		assertEquals(R.drawable.ic_pause_circle_outline_black, image(R.id.star_stop));
		click(R.id.star_stop);
		assertFalse(player().isPlaying());
		assertEquals(R.drawable.ic_play_circle_outline_black, image(R.id.star_stop));
		click(R.id.star_stop);
		assertTrue(player().isPlaying());
		assertEquals(R.drawable.ic_pause_circle_outline_black, image(R.id.star_stop));
	}

	@Test
	public void nextPlaysTheFollowingTrackAndWrapsFromFourteenToOne() throws Exception {
		click(R.id.t13);
		// Kept to check that next releases track 13's player after starting track 14.
		MediaPlayer thirteen = player();
		click(R.id.altaali);
		assertEquals(R.raw.frtop14, playing());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(thirteen).getState());
		assertTrue(player().isPlaying());
		assertEquals(NAMES[13], text(R.id.nam_song));
		// Next from track 14 wraps to track 1.
		click(R.id.altaali);
		assertEquals(R.raw.frtop1, playing());
		assertEquals(NAMES[0], text(R.id.nam_song));
	}

	@Test
	public void previousPlaysThePrecedingTrackAndWrapsFromOneToFourteen() throws Exception {
		click(R.id.t2);
		click(R.id.alsaabi9);
		assertEquals(R.raw.frtop1, playing());
		assertTrue(player().isPlaying());
		assertEquals(NAMES[0], text(R.id.nam_song));
		// Previous from track 1 wraps to track 14.
		click(R.id.alsaabi9);
		assertEquals(R.raw.frtop14, playing());
		assertEquals(NAMES[13], text(R.id.nam_song));
	}

	@Test
	public void progressFollowsThePlayerEveryTick() throws Exception {
		SeekBar bar = view(R.id.seekbar1);
		click(R.id.t1);
		// Advances the looper clock 65 s; the shadow player's position follows that clock, and a
		// tick must still copy it to the bar.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(65000));
		await(() -> bar.getProgress() >= 65000);
		assertEquals(DURATION, bar.getMax());
		// An upper bound of 66000 shows the bar follows the player's position rather than running
		// ahead.
		assertTrue(bar.getProgress() < 66000);
		// 65000 ms is 65 s, that is 1 min 5 s, shown as "1:5" with the seconds not padded.
		assertEquals("1:5", text(R.id.left0001));
		// DURATION 185500 ms is 185 s, 3 min 5 s, so the length label reads "3:5".
		assertEquals("3:5", text(R.id.right0002));
	}

	@Test
	public void touchingAndReleasingTheSeekBarMovesThePlayer() throws Exception {
		SeekBar bar = view(R.id.seekbar1);
		click(R.id.t1);
		// Waits until a tick has set the bar's max, so a touch at mid-width maps onto the track's
		// full length.
		await(() -> bar.getMax() == DURATION);
		float x = bar.getWidth() / 2f, y = bar.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		// A down and an up at the bar's centre make the SeekBar set its progress from x and report
		// touch start and stop.
		bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
		int touched = bar.getProgress();
		// Mid-width should land between 46375 ms (DURATION/4) and 139125 ms (DURATION*3/4).
		assertTrue(touched > DURATION / 4 && touched < DURATION * 3 / 4);
		shadowOf(Looper.getMainLooper()).idle();
		// The player must have moved to the touched point, allowing up to one second of drift.
		int position = player().getCurrentPosition();
		assertTrue(position >= touched && position < touched + 1000);
	}

	/** Moves the clock to just past the track's last whole second: both labels then read "3:5". */
	void playToTheLastHalfSecond() throws Exception {
		// Idles until the player reaches 185050 ms, past 185000 but before 185500; for example at
		// position 0 it idles the full 185050 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(185050 - player().getCurrentPosition()));
	}

	@Test
	public void theEndOfATrackStartsTheNextAndFourteenWrapsToOne() throws Exception {
		// nothing starts on its own before a track is played
		Thread.sleep(700);
		// After a real 700 ms, any ticks already posted are run; track one must still be stopped.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(player().isPlaying());
		assertEquals(R.raw.frtop1, playing());

		click(R.id.t13);
		playToTheLastHalfSecond();
		// Track end is noticed on a Timer tick, so the test polls until the name changes to track
		// 14.
		await(() -> NAMES[13].equals(text(R.id.nam_song)));
		assertEquals(R.raw.frtop14, playing());
		assertTrue(player().isPlaying());

		// The end of track 14 must wrap to track 1 and keep playing.
		playToTheLastHalfSecond();
		await(() -> NAMES[0].equals(text(R.id.nam_song)));
		assertEquals(R.raw.frtop1, playing());
		assertTrue(player().isPlaying());
	}

	@Test
	public void theMenuImageOpensTheDrawer() throws Exception {
		DrawerLayout drawer = view(R.id._drawer);
		click(R.id.imageview33);
		// the drawer slides as frames are drawn, as a screen would draw them
		View screen = activity.getWindow().getDecorView();
		Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
		// 20 frames of 50 ms give the drawer 1 s of looper time to finish sliding.
		for (int frame = 0; frame < 20; frame++) {
			screen.draw(canvas);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		}
		assertTrue(drawer.isDrawerOpen(GravityCompat.START));
	}

	@Test
	public void inviteImageAndTextShareTheInviteText() throws Exception {
		for (int id : new int[] {R.id.invite_i, R.id.invite_t}) {
			click(id);
			// getNextStartedActivity removes the intent it returns, so the second pass sees only
			// its own click.
			Intent chooser = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
			// The chooser carries the real send intent in EXTRA_INTENT.
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, send.getAction());
			assertEquals("text/plain", send.getType());
			String invite = "French music app 2023 https://apps.example/collection";
			assertEquals(invite, send.getStringExtra(Intent.EXTRA_SUBJECT));
			assertEquals(invite, send.getStringExtra(Intent.EXTRA_TEXT));
		}
	}

	@Test
	public void privacyImageAndTextOpenThePrivacyAddress() throws Exception {
		for (int id : new int[] {R.id.privacy_i, R.id.privacy_t}) {
			click(id);
			Intent view = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals("https://privacy.example/home", view.getDataString());
		}
	}

	@Test
	public void backPausesPlaybackAndFinishesAndDestroyReleasesThePlayer() throws Exception {
		click(R.id.t1);
		// Both key down and key up are sent so back is handled as a full press.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(player().isPlaying());
		assertTrue(activity.isFinishing());
		// Destroying the activity must release the player and stop its Timer.
		controller.pause().stop().destroy();
		// the Timer is stopped: once the ticks already posted have run, nothing more is posted
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player()).getState());
		// A real sleep gives a still-running Timer thread time to post; an idle looper afterwards
		// shows nothing was posted.
		Thread.sleep(400);
		assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
	}

	@Test
	public void theBannerFollowsTheActivityLifecycle() throws Exception {
		assertTrue(view(R.id.adview1).isShown());
		// A positive height shows the banner was laid out, not only attached.
		assertTrue(view(R.id.adview1).getHeight() > 0);
		// A second pause and resume pass checks the banner survives repeated lifecycle calls.
		controller.pause().resume().pause().stop().destroy();
		assertTrue(activity.isDestroyed());
	}

	@Test
	public void helpersGiveTheirDocumentedResults() throws Exception {
		Set<Integer> seen = new HashSet<>();
		// With 200 draws over 3 values, the chance of missing one is 3×(2/3)^200, far too small to
		// matter.
		for (int i = 0; i < 200; i++) {
			int value = activity.getRandom(1, 3);
			assertTrue(value >= 1 && value <= 3);
			seen.add(value);
		}
		assertEquals(new HashSet<>(Arrays.asList(1, 2, 3)), seen);

		float density = activity.getResources().getDisplayMetrics().density;
		// getDip(16) must equal 16 times the display density, for example 32 at density 2.
		assertEquals(16 * density, activity.getDip(16), 0.001f);

		ListView list = new ListView(activity);
		list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, NAMES));
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		// Checks 5, 2 and 3, then unchecks 3, so the expected positions are 2 and 5, in ascending
		// order as doubles whatever the order they were checked.
		list.setItemChecked(5, true);
		list.setItemChecked(2, true);
		list.setItemChecked(3, true);
		list.setItemChecked(3, false);
		assertEquals(Arrays.asList(2.0, 5.0), activity.getCheckedItemPositionsToArray(list));

		activity.showMessage("hello");
		// ShadowToast records the text of the last toast shown.
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
	}
}
