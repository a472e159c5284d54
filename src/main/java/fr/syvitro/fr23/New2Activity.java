/*
 * Runs a one-screen player for fourteen bundled audio tracks, R.raw.frtop1 to frtop14, with a side
 * drawer for sharing and a privacy link, plus banner and interstitial ads. onCreate binds views
 * and listeners in initialize, then initializeLogic creates the first MediaPlayer and starts a
 * Timer whose tasks move the seek bar and detect the end of a track. The state all parts share is
 * the player mp and the track number nb: row taps, the previous and next buttons and the end check
 * pick a track by releasing mp, creating a new player and updating nb and the title. Timer work is
 * posted to the UI thread, so mp and the views are touched only from there, and onDestroy cancels
 * the Timer before releasing the last player.
 */
package fr.syvitro.fr23;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.appbar.AppBarLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity for the new2 layout. It holds one MediaPlayer at a time and tracks the selected track
 * in nb, from 1 to 14.
 */
public class New2Activity extends AppCompatActivity {
	
	private CoordinatorLayout _coordinator;
	private AppBarLayout _app_bar;
	private Toolbar _toolbar;
	private DrawerLayout _drawer;
	/**
	 * Built at the end of initialize. The load callback installs this full-screen callback on each
	 * ad it receives.
	 */
	private FullScreenContentCallback _it_full_screen_content_callback;
	/**
	 * Passed to every InterstitialAd.load call in the listeners. It is read only when a listener
	 * runs, so building it last in initialize still comes before any tap.
	 */
	private InterstitialAdLoadCallback _it_interstitial_ad_load_callback;
	/**
	 * Assigned in onCreate after initialize has registered the listeners. The listeners read it
	 * only on a tap, so it is set before any load request uses it.
	 */
	private String _ad_unit_id;
	
	/**
	 * View references filled once by initialize from the new2 layout. The listeners, the seek bar
	 * callbacks and the timer tasks all use them.
	 */
	private LinearLayout linear97;
	private LinearLayout the1l;
	private LinearLayout linear98;
	private ScrollView vscroll3;
	private LinearLayout linear2;
	private AdView adview1;
	private LinearLayout line_action;
	private TextView the1t;
	private ImageView imageview33;
	private LinearLayout linear69;
	private LinearLayout l1;
	private LinearLayout linear71;
	private LinearLayout l2;
	private LinearLayout linear73;
	private LinearLayout l3;
	private LinearLayout linear75;
	private LinearLayout l4;
	private LinearLayout linear77;
	private LinearLayout l5;
	private LinearLayout linear79;
	private LinearLayout l6;
	private LinearLayout linear81;
	private LinearLayout l7;
	private LinearLayout linear83;
	private LinearLayout l8;
	private LinearLayout linear85;
	private LinearLayout l9;
	private LinearLayout linear87;
	private LinearLayout l10;
	private LinearLayout linear89;
	private LinearLayout l11;
	private LinearLayout linear91;
	private LinearLayout linear1;
	private LinearLayout linear100;
	private LinearLayout l12;
	private LinearLayout linear96;
	private LinearLayout linear99;
	private LinearLayout linear93;
	private ImageView imageview21;
	private TextView t1;
	private ImageView imageview22;
	private TextView t2;
	private ImageView imageview23;
	private TextView t3;
	private ImageView imageview4;
	private TextView t4;
	private ImageView imageview5;
	private TextView t5;
	private ImageView imageview6;
	private TextView t6;
	private ImageView imageview7;
	private TextView t7;
	private ImageView imageview8;
	private TextView t8;
	private ImageView imageview9;
	private TextView t9;
	private ImageView imageview10;
	private TextView t10;
	private ImageView imageview11;
	private TextView t11;
	private ImageView imageview30;
	private TextView t12;
	private ImageView imageview12;
	private TextView t13;
	private ImageView imageview31;
	private TextView t14;
	private TextView nam_song;
	private LinearLayout linear3;
	private LinearLayout linear5;
	private SeekBar seekbar1;
	private LinearLayout linear6;
	private LinearLayout linear4;
	private TextView left0001;
	private TextView right0002;
	private ImageView alsaabi9;
	private ImageView star_stop;
	private ImageView altaali;
	/**
	 * The _drawer_ fields come from the drawer's own subtree. initialize explains why they are
	 * looked up through _nav_view.
	 */
	private LinearLayout _drawer_linear1;
	private LinearLayout _drawer_linear2;
	private ScrollView _drawer_vscroll1;
	private TextView _drawer_dt1;
	private ImageView _drawer_imageview2;
	private LinearLayout _drawer_linear3;
	private LinearLayout _drawer_linear8;
	private LinearLayout _drawer_linear9;
	private LinearLayout _drawer_linear11;
	private LinearLayout _drawer_linear4;
	private ImageView _drawer_invite_i;
	private TextView _drawer_invite_t;
	private LinearLayout _drawer_linear10;
	private ImageView _drawer_privacy_i;
	private TextView _drawer_privacy_t;
	private LinearLayout _drawer_linear12;
	private ImageView _drawer_imageview5;
	private TextView _drawer_textview3;
	
	/**
	 * The last interstitial handed to onAdLoaded. Each successful load replaces it, and a failed
	 * load leaves the previous value in place.
	 */
	private InterstitialAd it;
	/**
	 * java.util.Timer runs all its tasks on one background thread, one after another. The periodic
	 * tasks and each delayed track task share it, and each of them hops to the UI thread before
	 * touching mp or any view.
	 */
	private Timer _timer = new Timer();
	/**
	 * The current player. A track change releases the old instance before the field gets a new
	 * one. It is first assigned in initializeLogic and released for the last time in onDestroy.
	 */
	private MediaPlayer mp;
	/**
	 * The selected track number, 1 to 14, matching R.raw.frtop1 to frtop14. The row handlers, the
	 * previous and next buttons and the end check all read and write it, and it is kept as a
	 * double.
	 */
	private double nb = 0;
	/**
	 * min and second are the elapsed time, and min_All and second_All the total time, in whole
	 * minutes and leftover seconds. onProgressChanged computes all four, and the end check reuses
	 * min_All and second_All to build its second comparison string.
	 */
	private double min = 0;
	private double min_All = 0;
	private double second_All = 0;
	/**
	 * Holds whichever periodic task initializeLogic created last, since the field is reused for
	 * both. The Timer keeps running the first task after the field is overwritten.
	 */
	private TimerTask t;
	/**
	 * A one-shot task that starts the next track 100 ms after the end check fires. A new instance
	 * is made for every firing.
	 */
	private TimerTask time;
	private double second = 0;
	/**
	 * Text that both invite views put into the share intent, as subject and as body.
	 */
	private String shar = "";
	/**
	 * One intent reused by both privacy views. Each click sets its action and data again before
	 * starting it.
	 */
	private Intent ine = new Intent();
	private Intent  inte= new Intent();
	
	/**
	 * The order matters. initialize binds the views and registers the listeners, MobileAds is
	 * started and the ad unit is set, and only then does initializeLogic create the first player
	 * and the timers that read the views and mp.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.new2);
		initialize(_savedInstanceState);
		MobileAds.initialize(this);
		_ad_unit_id = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
		initializeLogic();
	}
	
	/**
	 * Binds every view, wires the toolbar and drawer toggle, registers all click and seek
	 * listeners and finally builds the two ad callbacks. No listener can run while this method
	 * executes. That lets the listeners refer to mp and the callback fields, which are assigned
	 * later.
	 */
	private void initialize(Bundle _savedInstanceState) {
		_app_bar = (AppBarLayout) findViewById(R.id._app_bar);
		_coordinator = (CoordinatorLayout) findViewById(R.id._coordinator);
		_toolbar = (Toolbar) findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		// The toolbar's home icon goes through onBackPressed, so the player is paused before the
		// activity finishes.
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		_drawer = (DrawerLayout) findViewById(R.id._drawer);
		// The same string resource serves as both the open and the close description. syncState
		// then sets the toolbar icon to match the drawer's current open or closed state.
		ActionBarDrawerToggle _toggle = new ActionBarDrawerToggle(New2Activity.this, _drawer, _toolbar, R.string.app_name, R.string.app_name);
		_drawer.addDrawerListener(_toggle);
		_toggle.syncState();
		
		// Drawer children are found through _nav_view because ids such as linear1, linear2,
		// linear3, linear4 and imageview5 also exist in the main layout. A lookup from the
		// activity could return the main layout's view instead.
		LinearLayout _nav_view = (LinearLayout) findViewById(R.id._nav_view);
		linear97 = (LinearLayout) findViewById(R.id.linear97);
		the1l = (LinearLayout) findViewById(R.id.the1l);
		linear98 = (LinearLayout) findViewById(R.id.linear98);
		vscroll3 = (ScrollView) findViewById(R.id.vscroll3);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		adview1 = (AdView) findViewById(R.id.adview1);
		line_action = (LinearLayout) findViewById(R.id.line_action);
		the1t = (TextView) findViewById(R.id.the1t);
		imageview33 = (ImageView) findViewById(R.id.imageview33);
		linear69 = (LinearLayout) findViewById(R.id.linear69);
		l1 = (LinearLayout) findViewById(R.id.l1);
		linear71 = (LinearLayout) findViewById(R.id.linear71);
		l2 = (LinearLayout) findViewById(R.id.l2);
		linear73 = (LinearLayout) findViewById(R.id.linear73);
		l3 = (LinearLayout) findViewById(R.id.l3);
		linear75 = (LinearLayout) findViewById(R.id.linear75);
		l4 = (LinearLayout) findViewById(R.id.l4);
		linear77 = (LinearLayout) findViewById(R.id.linear77);
		l5 = (LinearLayout) findViewById(R.id.l5);
		linear79 = (LinearLayout) findViewById(R.id.linear79);
		l6 = (LinearLayout) findViewById(R.id.l6);
		linear81 = (LinearLayout) findViewById(R.id.linear81);
		l7 = (LinearLayout) findViewById(R.id.l7);
		linear83 = (LinearLayout) findViewById(R.id.linear83);
		l8 = (LinearLayout) findViewById(R.id.l8);
		linear85 = (LinearLayout) findViewById(R.id.linear85);
		l9 = (LinearLayout) findViewById(R.id.l9);
		linear87 = (LinearLayout) findViewById(R.id.linear87);
		l10 = (LinearLayout) findViewById(R.id.l10);
		linear89 = (LinearLayout) findViewById(R.id.linear89);
		l11 = (LinearLayout) findViewById(R.id.l11);
		linear91 = (LinearLayout) findViewById(R.id.linear91);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		linear100 = (LinearLayout) findViewById(R.id.linear100);
		l12 = (LinearLayout) findViewById(R.id.l12);
		linear96 = (LinearLayout) findViewById(R.id.linear96);
		linear99 = (LinearLayout) findViewById(R.id.linear99);
		linear93 = (LinearLayout) findViewById(R.id.linear93);
		imageview21 = (ImageView) findViewById(R.id.imageview21);
		t1 = (TextView) findViewById(R.id.t1);
		imageview22 = (ImageView) findViewById(R.id.imageview22);
		t2 = (TextView) findViewById(R.id.t2);
		imageview23 = (ImageView) findViewById(R.id.imageview23);
		t3 = (TextView) findViewById(R.id.t3);
		imageview4 = (ImageView) findViewById(R.id.imageview4);
		t4 = (TextView) findViewById(R.id.t4);
		imageview5 = (ImageView) findViewById(R.id.imageview5);
		t5 = (TextView) findViewById(R.id.t5);
		imageview6 = (ImageView) findViewById(R.id.imageview6);
		t6 = (TextView) findViewById(R.id.t6);
		imageview7 = (ImageView) findViewById(R.id.imageview7);
		t7 = (TextView) findViewById(R.id.t7);
		imageview8 = (ImageView) findViewById(R.id.imageview8);
		t8 = (TextView) findViewById(R.id.t8);
		imageview9 = (ImageView) findViewById(R.id.imageview9);
		t9 = (TextView) findViewById(R.id.t9);
		imageview10 = (ImageView) findViewById(R.id.imageview10);
		t10 = (TextView) findViewById(R.id.t10);
		imageview11 = (ImageView) findViewById(R.id.imageview11);
		t11 = (TextView) findViewById(R.id.t11);
		imageview30 = (ImageView) findViewById(R.id.imageview30);
		t12 = (TextView) findViewById(R.id.t12);
		imageview12 = (ImageView) findViewById(R.id.imageview12);
		t13 = (TextView) findViewById(R.id.t13);
		imageview31 = (ImageView) findViewById(R.id.imageview31);
		t14 = (TextView) findViewById(R.id.t14);
		nam_song = (TextView) findViewById(R.id.nam_song);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		seekbar1 = (SeekBar) findViewById(R.id.seekbar1);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		left0001 = (TextView) findViewById(R.id.left0001);
		right0002 = (TextView) findViewById(R.id.right0002);
		alsaabi9 = (ImageView) findViewById(R.id.alsaabi9);
		star_stop = (ImageView) findViewById(R.id.star_stop);
		altaali = (ImageView) findViewById(R.id.altaali);
		_drawer_linear1 = (LinearLayout) _nav_view.findViewById(R.id.linear1);
		_drawer_linear2 = (LinearLayout) _nav_view.findViewById(R.id.linear2);
		_drawer_vscroll1 = (ScrollView) _nav_view.findViewById(R.id.vscroll1);
		_drawer_dt1 = (TextView) _nav_view.findViewById(R.id.dt1);
		_drawer_imageview2 = (ImageView) _nav_view.findViewById(R.id.imageview2);
		_drawer_linear3 = (LinearLayout) _nav_view.findViewById(R.id.linear3);
		_drawer_linear8 = (LinearLayout) _nav_view.findViewById(R.id.linear8);
		_drawer_linear9 = (LinearLayout) _nav_view.findViewById(R.id.linear9);
		_drawer_linear11 = (LinearLayout) _nav_view.findViewById(R.id.linear11);
		_drawer_linear4 = (LinearLayout) _nav_view.findViewById(R.id.linear4);
		_drawer_invite_i = (ImageView) _nav_view.findViewById(R.id.invite_i);
		_drawer_invite_t = (TextView) _nav_view.findViewById(R.id.invite_t);
		_drawer_linear10 = (LinearLayout) _nav_view.findViewById(R.id.linear10);
		_drawer_privacy_i = (ImageView) _nav_view.findViewById(R.id.privacy_i);
		_drawer_privacy_t = (TextView) _nav_view.findViewById(R.id.privacy_t);
		_drawer_linear12 = (LinearLayout) _nav_view.findViewById(R.id.linear12);
		_drawer_imageview5 = (ImageView) _nav_view.findViewById(R.id.imageview5);
		_drawer_textview3 = (TextView) _nav_view.findViewById(R.id.textview3);
		
		the1t.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		// The drawer opens from the start edge, which is left in left-to-right layouts. Once
		// initializeLogic hides the action bar, this icon replaces the toolbar toggle as the tap
		// target for opening it.
		imageview33.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_drawer.openDrawer(GravityCompat.START);
			}
		});
		
		// Each of the fourteen row handlers follows the same steps. It replaces the player with
		// one for its own raw resource, starts it, shows the title, switches the centre icon to
		// pause and stores its number in nb, so previous, next and the end check continue from
		// this row.
		t1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// A playing player is reset first. Either way the old player is released before the
				// field is overwritten below.
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				// MediaPlayer.create prepares the player synchronously, so start can follow at
				// once. The application context is used so the player does not hold a reference to
				// this activity.
				mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop1);
				mp.start();
				nam_song.setText("Top1-Baby");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				// Setting nb to the row's number keeps the previous and next chains in step. For
				// example, after this tap next plays frtop2.
				nb = 1;
				
				// The row grows from 90% to full size over 300 ms around a point half way across
				// and 70% down. setFillAfter keeps it at the final scale once the animation ends.
				android.view.animation.ScaleAnimation scale = new  android.view.animation.ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.7f);
				scale.setDuration(300);
				scale.setFillAfter(true);
				t1.startAnimation(scale);
				// Rows t1 to t5 request an interstitial on every tap, and the load callback shows
				// it as soon as it arrives.
				AdRequest adRequest = new AdRequest.Builder().build();
				InterstitialAd.load(New2Activity.this, _ad_unit_id, adRequest, _it_interstitial_ad_load_callback);
			}
		});
		
		t2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				// Same sequence as the t1 handler, with frtop2 and number 2.
				mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop2);
				mp.start();
				nam_song.setText("Top2-Jolie");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 2;
				
				android.view.animation.ScaleAnimation scale = new  android.view.animation.ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.7f);
				scale.setDuration(300);
				scale.setFillAfter(true);
				t2.startAnimation(scale);
				AdRequest adRequest = new AdRequest.Builder().build();
				InterstitialAd.load(New2Activity.this, _ad_unit_id, adRequest, _it_interstitial_ad_load_callback);
			}
		});
		
		t3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop3);
				mp.start();
				nam_song.setText("Top3-Même pas un grincement");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 3;
				
				android.view.animation.ScaleAnimation scale = new  android.view.animation.ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.7f);
				scale.setDuration(300);
				scale.setFillAfter(true);
				t3.startAnimation(scale);
				AdRequest adRequest = new AdRequest.Builder().build();
				InterstitialAd.load(New2Activity.this, _ad_unit_id, adRequest, _it_interstitial_ad_load_callback);
			}
		});
		
		t4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop4);
				mp.start();
				nam_song.setText("Top4-Philly");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 4;
				
				android.view.animation.ScaleAnimation scale = new  android.view.animation.ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.7f);
				scale.setDuration(300);
				scale.setFillAfter(true);
				t4.startAnimation(scale);
				AdRequest adRequest = new AdRequest.Builder().build();
				InterstitialAd.load(New2Activity.this, _ad_unit_id, adRequest, _it_interstitial_ad_load_callback);
			}
		});
		
		t5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop5);
				mp.start();
				nam_song.setText("Top5-Voltaire");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 5;
				
				android.view.animation.ScaleAnimation scale = new  android.view.animation.ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.7f);
				scale.setDuration(300);
				scale.setFillAfter(true);
				t5.startAnimation(scale);
				AdRequest adRequest = new AdRequest.Builder().build();
				InterstitialAd.load(New2Activity.this, _ad_unit_id, adRequest, _it_interstitial_ad_load_callback);
			}
		});
		
		t6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop6);
				mp.start();
				nam_song.setText("Top6-Sur Pp");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 6;
				
				android.view.animation.ScaleAnimation scale = new  android.view.animation.ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.7f);
				scale.setDuration(300);
				scale.setFillAfter(true);
				// From row t6 on, each handler ends after the animation and makes no interstitial
				// request.
				t6.startAnimation(scale);
			}
		});
		
		t7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop7);
				mp.start();
				nam_song.setText("Top7-Sal Baye");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 7;
				
				android.view.animation.ScaleAnimation scale = new  android.view.animation.ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.7f);
				scale.setDuration(300);
				scale.setFillAfter(true);
				t7.startAnimation(scale);
			}
		});
		
		t8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop8);
				mp.start();
				nam_song.setText("Top8-Hrtbrk");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 8;
				
				android.view.animation.ScaleAnimation scale = new  android.view.animation.ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.7f);
				scale.setDuration(300);
				scale.setFillAfter(true);
				t8.startAnimation(scale);
			}
		});
		
		t9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop9);
				mp.start();
				nam_song.setText("Top9-Bastos");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 9;
				
				android.view.animation.ScaleAnimation scale = new  android.view.animation.ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.7f);
				scale.setDuration(300);
				scale.setFillAfter(true);
				t9.startAnimation(scale);
			}
		});
		
		t10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop10);
				mp.start();
				nam_song.setText("Top10-Galactic");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 10;
				
				android.view.animation.ScaleAnimation scale = new  android.view.animation.ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.7f);
				scale.setDuration(300);
				scale.setFillAfter(true);
				t10.startAnimation(scale);
			}
		});
		
		t11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop11);
				mp.start();
				nam_song.setText("Top11-Safari");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 11;
				
				android.view.animation.ScaleAnimation scale = new  android.view.animation.ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.7f);
				scale.setDuration(300);
				scale.setFillAfter(true);
				t11.startAnimation(scale);
			}
		});
		
		t12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop12);
				mp.start();
				nam_song.setText("Top12-Mains en L'air");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 12;
				
				android.view.animation.ScaleAnimation scale = new  android.view.animation.ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.7f);
				scale.setDuration(300);
				scale.setFillAfter(true);
				t12.startAnimation(scale);
			}
		});
		
		t13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop13);
				mp.start();
				nam_song.setText("Top13-Desperado");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 13;
				
				android.view.animation.ScaleAnimation scale = new  android.view.animation.ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.7f);
				scale.setDuration(300);
				scale.setFillAfter(true);
				t13.startAnimation(scale);
			}
		});
		
		t14.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop14);
				mp.start();
				nam_song.setText("Top14-Ne doute pas");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 14;
				
				android.view.animation.ScaleAnimation scale = new  android.view.animation.ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.7f);
				scale.setDuration(300);
				scale.setFillAfter(true);
				t14.startAnimation(scale);
			}
		});
		
		// Progress is measured in milliseconds of the current player. The progress task in
		// initializeLogic sets both the max and the position.
		seekbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar _param1, int _param2, boolean _param3) {
				// getDuration and getCurrentPosition return int milliseconds, so the divisions are
				// integer divisions done before widening to double. 185000 ms gives 185 s, which
				// is 3 minutes and 5 seconds.
				min_All = (mp.getDuration() / 1000) / 60;
				
				second_All = (mp.getDuration() / 1000) % 60;
				
				min = (mp.getCurrentPosition() / 1000) / 60;
				
				second = (mp.getCurrentPosition() / 1000) % 60;
				
				// The seconds value is not zero-padded, so 3 min 5 s shows as "3:5". The end check
				// in initializeLogic depends on both labels using this exact format.
				left0001.setText(String.valueOf((long)(min)).concat(":".concat(String.valueOf((long)(second)))));
				
				right0002.setText(String.valueOf((long)(min_All)).concat(":".concat(String.valueOf((long)(second_All)))));
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar _param1) {
				// Progress is in milliseconds because the progress task in initializeLogic sets the
				// max to mp.getDuration(), so it can go straight to seekTo.
				mp.seekTo(seekbar1.getProgress());
			}
			
			@Override
			public void onStopTrackingTouch(SeekBar _param1) {
				mp.seekTo(seekbar1.getProgress());
				
			}
		});
		
		right0002.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		alsaabi9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Previous track: nb 1 wraps to 14, and any other value in 1..14 steps down by
				// one. As on a row click, the icon shows pause, since the new track plays.
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				// The chain tests nb from 1 up to 14. For example, nb 5 reaches the nb == 5
				// branch, plays frtop4 and sets nb to 4. Unlike the row handlers, these branches
				// run no animation and make no ad request.
				if (nb == 1) {
					if (mp.isPlaying()) {
						mp.reset();
					}
					mp.release();
					// Wrap-around: from the first track, previous goes to frtop14 and sets nb to
					// 14.
					mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop14);
					mp.start();
					nam_song.setText("Top14-Ne doute pas");
					nb = 14;
				}
				else {
					if (nb == 2) {
						if (mp.isPlaying()) {
							mp.reset();
						}
						mp.release();
						mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop1);
						mp.start();
						nam_song.setText("Top1-Baby");
						nb = 1;
					}
					else {
						if (nb == 3) {
							if (mp.isPlaying()) {
								mp.reset();
							}
							mp.release();
							mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop2);
							mp.start();
							nam_song.setText("Top2-Jolie");
							nb = 2;
						}
						else {
							if (nb == 4) {
								if (mp.isPlaying()) {
									mp.reset();
								}
								mp.release();
								mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop3);
								mp.start();
								nam_song.setText("Top3-Même pas un grincement");
								nb = 3;
							}
							else {
								if (nb == 5) {
									if (mp.isPlaying()) {
										mp.reset();
									}
									mp.release();
									mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop4);
									mp.start();
									nam_song.setText("Top4-Philly");
									nb = 4;
								}
								else {
									if (nb == 6) {
										if (mp.isPlaying()) {
											mp.reset();
										}
										mp.release();
										mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop5);
										mp.start();
										nam_song.setText("Top5-Voltaire");
										nb = 5;
									}
									else {
										if (nb == 7) {
											if (mp.isPlaying()) {
												mp.reset();
											}
											mp.release();
											mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop6);
											mp.start();
											nam_song.setText("Top6-Sur Pp");
											nb = 6;
										}
										else {
											if (nb == 8) {
												if (mp.isPlaying()) {
													mp.reset();
												}
												mp.release();
												mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop7);
												mp.start();
												nam_song.setText("Top7-Sal Baye");
												nb = 7;
											}
											else {
												if (nb == 9) {
													if (mp.isPlaying()) {
														mp.reset();
													}
													mp.release();
													mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop8);
													mp.start();
													nam_song.setText("Top8-Hrtbrk");
													nb = 8;
												}
												else {
													if (nb == 10) {
														if (mp.isPlaying()) {
															mp.reset();
														}
														mp.release();
														mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop9);
														mp.start();
														nam_song.setText("Top9-Bastos");
														nb = 9;
													}
													else {
														if (nb == 11) {
															if (mp.isPlaying()) {
																mp.reset();
															}
															mp.release();
															mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop10);
															mp.start();
															nam_song.setText("Top10-Galactic");
															nb = 10;
														}
														else {
															if (nb == 12) {
																if (mp.isPlaying()) {
																	mp.reset();
																}
																mp.release();
																mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop11);
																mp.start();
																nam_song.setText("Top11-Safari");
																nb = 11;
															}
															else {
																if (nb == 13) {
																	if (mp.isPlaying()) {
																		mp.reset();
																	}
																	mp.release();
																	mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop12);
																	mp.start();
																	nam_song.setText("Top12-Mains en L'air");
																	nb = 12;
																}
																else {
																	if (nb == 14) {
																		if (mp.isPlaying()) {
																			mp.reset();
																		}
																		mp.release();
																		mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop13);
																		mp.start();
																		nam_song.setText("Top13-Desperado");
																		nb = 13;
																	}
																	else {
																		// For a value outside 1 to 14, nb is reset to 1 and
																		// the player is left as it was.
																		nb = 1;
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		});
		
		// Toggles on the player's real state rather than on the icon, so after each tap the icon
		// matches what mp is doing. Every tap, play or pause, also requests an interstitial.
		star_stop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					star_stop.setImageResource(R.drawable.ic_play_circle_outline_black);
					mp.pause();
				}
				else {
					star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
					// start resumes a paused player from where it stopped. It also starts the
					// freshly created first player of initializeLogic, which was never started,
					// and a player whose track has finished plays again from the beginning.
					mp.start();
				}
				AdRequest adRequest = new AdRequest.Builder().build();
				InterstitialAd.load(New2Activity.this, _ad_unit_id, adRequest, _it_interstitial_ad_load_callback);
			}
		});
		
		altaali.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Next track: nb 14 wraps to 1, and any other value in 1..14 steps up by one. The
				// icon shows pause here too.
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				// Mirror of the previous chain. For example, nb 13 plays frtop14 and sets nb to
				// 14, and from nb 14 the last branch goes back to frtop1.
				if (nb == 1) {
					if (mp.isPlaying()) {
						mp.reset();
					}
					mp.release();
					mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop2);
					mp.start();
					nam_song.setText("Top2-Jolie");
					nb = 2;
				}
				else {
					if (nb == 2) {
						if (mp.isPlaying()) {
							mp.reset();
						}
						mp.release();
						mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop3);
						mp.start();
						nam_song.setText("Top3-Même pas un grincement");
						nb = 3;
					}
					else {
						if (nb == 3) {
							if (mp.isPlaying()) {
								mp.reset();
							}
							mp.release();
							mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop4);
							mp.start();
							nam_song.setText("Top4-Philly");
							nb = 4;
						}
						else {
							if (nb == 4) {
								if (mp.isPlaying()) {
									mp.reset();
								}
								mp.release();
								mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop5);
								mp.start();
								nam_song.setText("Top5-Voltaire");
								nb = 5;
							}
							else {
								if (nb == 5) {
									if (mp.isPlaying()) {
										mp.reset();
									}
									mp.release();
									mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop6);
									mp.start();
									nam_song.setText("Top6-Sur Pp");
									nb = 6;
								}
								else {
									if (nb == 6) {
										if (mp.isPlaying()) {
											mp.reset();
										}
										mp.release();
										mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop7);
										mp.start();
										nam_song.setText("Top7-Sal Baye");
										nb = 7;
									}
									else {
										if (nb == 7) {
											if (mp.isPlaying()) {
												mp.reset();
											}
											mp.release();
											mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop8);
											mp.start();
											nam_song.setText("Top8-Hrtbrk");
											nb = 8;
										}
										else {
											if (nb == 8) {
												if (mp.isPlaying()) {
													mp.reset();
												}
												mp.release();
												mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop9);
												mp.start();
												nam_song.setText("Top9-Bastos");
												nb = 9;
											}
											else {
												if (nb == 9) {
													if (mp.isPlaying()) {
														mp.reset();
													}
													mp.release();
													mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop10);
													mp.start();
													nam_song.setText("Top10-Galactic");
													nb = 10;
												}
												else {
													if (nb == 10) {
														if (mp.isPlaying()) {
															mp.reset();
														}
														mp.release();
														mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop11);
														mp.start();
														nam_song.setText("Top11-Safari");
														nb = 11;
													}
													else {
														if (nb == 11) {
															if (mp.isPlaying()) {
																mp.reset();
															}
															mp.release();
															mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop12);
															mp.start();
															nam_song.setText("Top12-Mains en L'air");
															nb = 12;
														}
														else {
															if (nb == 12) {
																if (mp.isPlaying()) {
																	mp.reset();
																}
																mp.release();
																mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop13);
																mp.start();
																nam_song.setText("Top13-Desperado");
																nb = 13;
															}
															else {
																if (nb == 13) {
																	if (mp.isPlaying()) {
																		mp.reset();
																	}
																	mp.release();
																	mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop14);
																	mp.start();
																	nam_song.setText("Top14-Ne doute pas");
																	nb = 14;
																}
																else {
																	if (nb == 14) {
																		if (mp.isPlaying()) {
																			mp.reset();
																		}
																		mp.release();
																		mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop1);
																		mp.start();
																		nam_song.setText("Top1-Baby");
																		nb = 1;
																	}
																	else {
																		// As in the previous chain, a value outside 1 to 14
																		// only sets nb to 1 and leaves the player untouched.
																		nb = 1;
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		});
		
		// The icon and the text of the invite row run the same code. The chooser lets the user
		// pick the receiving app, and the same text goes into both subject and body.
		_drawer_invite_i.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				shar = "French music app 2023 https://apps.example/collection";
				Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shar);
				sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, shar);
				startActivity(Intent.createChooser(sendIntent, "Share using"));
			}
		});
		
		_drawer_invite_t.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				shar = "French music app 2023 https://apps.example/collection";
				Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shar);
				sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, shar);
				startActivity(Intent.createChooser(sendIntent, "Share using"));
			}
		});
		
		// The icon and the text of the privacy row run the same code. An ACTION_VIEW intent with
		// an https URI is handed to whichever app handles web links.
		_drawer_privacy_i.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				ine.setAction(Intent.ACTION_VIEW);
				ine.setData(Uri.parse("https://privacy.example/home"));
				startActivity(ine);
			}
		});
		
		_drawer_privacy_t.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				ine.setAction(Intent.ACTION_VIEW);
				ine.setData(Uri.parse("https://privacy.example/home"));
				startActivity(ine);
			}
		});
		
		
		// On each successful load the ad is stored in it and shown at once, and only then gets the
		// full-screen callback. Since a new load is requested on every qualifying tap, several
		// quick taps can lead to several loads and shows.
		_it_interstitial_ad_load_callback = new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(final InterstitialAd interstitialAd) {
				it = interstitialAd;
				{
					if(it != null) {
						it.show(New2Activity.this);
					} else {
						SketchwareUtil.showMessage(getApplicationContext(), "Error: InterstitialAd it hasn't been loaded yet!");
					}
				}
				{
					if(it != null) {
						it.setFullScreenContentCallback(_it_full_screen_content_callback);
					} else {
						SketchwareUtil.showMessage(getApplicationContext(), "Error: InterstitialAd it hasn't been loaded yet!");
					}
				}
			}
			
			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				// The error code and message are read but not kept, so a failed load changes no
				// state.
				loadAdError.getCode();
				loadAdError.getMessage();
			}
		};
		
		// None of these handlers changes any state. The activity carries on the same way whether
		// the ad was shown, dismissed or failed to show.
		_it_full_screen_content_callback = new FullScreenContentCallback() {
			@Override
			public void onAdDismissedFullScreenContent() {
				
			}
			
			@Override
			public void onAdFailedToShowFullScreenContent(AdError adError) {
				adError.getCode();
				adError.getMessage();
			}
			
			@Override
			public void onAdShowedFullScreenContent() {
				
			}
		};
	}
	
	/**
	 * Selects track 1 without starting it, schedules the two periodic tasks, hides the action bar,
	 * makes the drawer background transparent, relaxes the StrictMode VM policy and loads the
	 * banner. It must run after initialize, because the tasks read the seek bar and labels.
	 */
	private void initializeLogic() {
		nb = 1;
		// The player is created but not started, so nothing plays until a row, the centre button
		// or previous or next is tapped. Because nb is 1 and matches this resource, next goes to
		// frtop2 and previous to frtop14.
		mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop1);
		t = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The max is set on every tick because mp is replaced on track changes and
						// the new track may be longer or shorter. Progress is pushed only while
						// playing, so while paused the bar and the labels stay where they were.
						seekbar1.setMax(mp.getDuration());
						if (mp.isPlaying()) {
							seekbar1.setProgress(mp.getCurrentPosition());
						}
					}
				});
			}
		};
		// First runs after 300 ms and then every 100 ms. Each run posts one Runnable to the UI
		// thread instead of touching views from the Timer thread.
		_timer.scheduleAtFixedRate(t, 300, 100);
		// When the elapsed time label reaches the total time, restart playback of the track selected by nb and advance nb
		t = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The end of a track is detected by comparing the two label strings, not
						// the player's position. For a 185000 ms track, the right label is "3:5".
						// The second test also accepts "3:6", one second past the total. It does
						// not handle a seconds value of 59, which would give "3:60".
						if (left0001.getText().toString().equals(right0002.getText().toString()) || left0001.getText().toString().equals(String.valueOf((long)(min_All)).concat(":".concat(String.valueOf((long)(second_All + 1)))))) {
							// The delayed task plays the track for nb as it stands when the task
							// runs. By then the code below has already advanced nb 100 ms earlier.
							// For example, track 3 ends, nb becomes 4 here, and the task then
							// creates frtop4 and sets nb to 4 again.
							time = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											if (nb == 1) {
												if (mp.isPlaying()) {
													mp.reset();
												}
												mp.release();
												mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop1);
												mp.start();
												nam_song.setText("Top1-Baby");
												nb = 1;
											}
											else {
												if (nb == 2) {
													if (mp.isPlaying()) {
														mp.reset();
													}
													mp.release();
													mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop2);
													mp.start();
													nam_song.setText("Top2-Jolie");
													nb = 2;
												}
												else {
													if (nb == 3) {
														if (mp.isPlaying()) {
															mp.reset();
														}
														mp.release();
														mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop3);
														mp.start();
														nam_song.setText("Top3-Même pas un grincement");
														nb = 3;
													}
													else {
														if (nb == 4) {
															if (mp.isPlaying()) {
																mp.reset();
															}
															mp.release();
															mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop4);
															mp.start();
															nam_song.setText("Top4-Philly");
															nb = 4;
														}
														else {
															if (nb == 5) {
																if (mp.isPlaying()) {
																	mp.reset();
																}
																mp.release();
																mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop5);
																mp.start();
																nam_song.setText("Top5-Voltaire");
																nb = 5;
															}
															else {
																if (nb == 6) {
																	if (mp.isPlaying()) {
																		mp.reset();
																	}
																	mp.release();
																	mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop6);
																	mp.start();
																	nam_song.setText("Top6-Sur Pp");
																	nb = 6;
																}
																else {
																	if (nb == 7) {
																		if (mp.isPlaying()) {
																			mp.reset();
																		}
																		mp.release();
																		mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop7);
																		mp.start();
																		nam_song.setText("Top7-Sal Baye");
																		nb = 7;
																	}
																	else {
																		if (nb == 8) {
																			if (mp.isPlaying()) {
																				mp.reset();
																			}
																			mp.release();
																			mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop8);
																			mp.start();
																			nam_song.setText("Top8-Hrtbrk");
																			nb = 8;
																		}
																		else {
																			if (nb == 9) {
																				if (mp.isPlaying()) {
																					mp.reset();
																				}
																				mp.release();
																				mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop9);
																				mp.start();
																				nam_song.setText("Top9-Bastos");
																				nb = 9;
																			}
																			else {
																				if (nb == 10) {
																					if (mp.isPlaying()) {
																						mp.reset();
																					}
																					mp.release();
																					mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop10);
																					mp.start();
																					nam_song.setText("Top10-Galactic");
																					nb = 10;
																				}
																				else {
																					if (nb == 11) {
																						if (mp.isPlaying()) {
																							mp.reset();
																						}
																						mp.release();
																						mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop11);
																						mp.start();
																						nam_song.setText("Top11-Safari");
																						nb = 11;
																					}
																					else {
																						if (nb == 12) {
																							if (mp.isPlaying()) {
																								mp.reset();
																							}
																							mp.release();
																							mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop12);
																							mp.start();
																							nam_song.setText("Top12-Mains en L'air");
																							nb = 12;
																						}
																						else {
																							if (nb == 13) {
																								if (mp.isPlaying()) {
																									mp.reset();
																								}
																								mp.release();
																								mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop13);
																								mp.start();
																								nam_song.setText("Top13-Desperado");
																								nb = 13;
																							}
																							else {
																								if (nb == 14) {
																									if (mp.isPlaying()) {
																										mp.reset();
																									}
																									mp.release();
																									mp = MediaPlayer.create(getApplicationContext(), R.raw.frtop14);
																									mp.start();
																									nam_song.setText("Top14-Ne doute pas");
																									nb = 14;
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									});
								}
							};
							// Scheduled on the same single Timer thread, so it cannot overlap the
							// periodic tasks. Its work is posted to the UI thread like theirs.
							_timer.schedule(time, 100);
							// Advances nb right away, before the delayed task reads it. nb 14
							// wraps to 1 and any other value steps up by one, so after 14 playback
							// continues with frtop1.
							if (nb == 14) {
								nb = 1;
							}
							else {
								nb = nb + 1;
							}
						}
					}
				});
			}
		};
		// Checks every 300 ms after a 300 ms delay. The labels it compares change only when the
		// 100 ms progress task moves the seek bar, so the check can see the end of a track only
		// after a progress update during playback.
		_timer.scheduleAtFixedRate(t, 300, 300);
		// With the action bar hidden, the drawer toggle in the toolbar is no longer shown.
		// imageview33 is the remaining tap target for opening the drawer.
		getSupportActionBar().hide();
		// Looked up again here because initialize kept _nav_view only as a local variable.
		LinearLayout _nav_view = (LinearLayout) findViewById(R.id._nav_view);
		_nav_view.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Installing an empty VM policy turns off the VM-wide StrictMode checks. On API 24 and
		// later the reflective call also stops file URI exposure from throwing, which the
		// Uri.fromFile intent in shareApplication needs. If reflection fails, the exception text
		// is shown in a toast.
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			try {
				Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
				m.invoke(null);
			} catch (Exception e) {
				showMessage(e.toString());
			}
		}
		// The banner is loaded last, after the views exist and MobileAds.initialize has been
		// called in onCreate.
		adview1.loadAd(new AdRequest.Builder().build());
	}
	
	/**
	 * Does not call super. Pausing and then finish leaves the release of the player to onDestroy.
	 * The toolbar navigation icon also ends up here.
	 */
	@Override
	public void onBackPressed() {
		if (mp.isPlaying()) {
			mp.pause();
		}
		finish();
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The null checks cover a banner view that was never bound. The same pattern is repeated
		// in onPause and onResume.
		if (adview1 != null) {
			adview1.destroy();
		}
		// The Timer stops here. Ticks that it has already posted still read mp, so the player is
		// released after them.
		_timer.cancel();
		new android.os.Handler(getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				mp.release();
			}
		});
	}
	
	/**
	 * Only the banner is paused. The player keeps playing while the activity is in the background,
	 * and the Timer keeps posting progress and end checks.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if (adview1 != null) {
			adview1.pause();
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		if (adview1 != null) {
			adview1.resume();
		}
	}
	
	
	public void _share() {
	}
	/**
	 * Copies the installed APK from sourceDir into ExtractedApk/export.apk under the external
	 * cache directory and offers it through a chooser as a file URI. If the directory can neither
	 * be found nor made, nothing happens. If createNewFile returns false, the method returns
	 * early.
	 */
	private void shareApplication() {
		String filePath = getApplicationContext().getApplicationInfo().sourceDir;
		Intent intent;
		intent = new Intent(Intent.ACTION_SEND);
		intent.setType("*/*");
		File originalApk = new File(filePath);
		try {
			File tempFile = new File(getExternalCacheDir() + "/ExtractedApk");
			// tempFile is reused: first it points at the directory, then at export.apk inside it,
			// so the later exists check and the streams refer to the file.
			if (tempFile.isDirectory() || tempFile.mkdirs()) {tempFile = new File(tempFile.getPath() + "/" + "export.apk");
				if (!tempFile.exists()) {
					try {
						if (!tempFile.createNewFile()) {return;
						}
					}
					catch (IOException e) {
						
					}
				}
				InputStream in = new FileInputStream(originalApk);
				// Copies through a 1 KB buffer. read returns -1 at end of file, and the > 0 test
				// stops on that as well.
				OutputStream out = new FileOutputStream(tempFile);byte[] buf = new byte[1024];
				int len;
				while ((len = in.read(buf)) > 0) {
					out.write(buf, 0, len);}
				in.close();
				out.close();
				intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(tempFile));
				startActivity(Intent.createChooser(intent, "Share app via"));}
		}
		catch (IOException ex) {showMessage(ex.toString());
		}
	}
	
	/**
	 * A short toast on the application context. initializeLogic and shareApplication use it to
	 * show exception text.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * getLocationInWindow fills a two-element array with x and y relative to the window, not to
	 * the screen. Index 0 is x.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	/**
	 * Same as getLocationX, but returns index 1, the y coordinate in the window.
	 */
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * Inclusive at both ends. nextInt(bound) gives 0 to bound-1, so for 3 and 5 the bound is 3 and
	 * the result is 3, 4 or 5. A _max below _min makes the bound zero or negative, and nextInt
	 * then throws IllegalArgumentException.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * A SparseBooleanArray can also hold false entries for items that were unchecked, so only keys
	 * with a true value are collected. For entries {1: true, 4: false, 6: true}, the result is
	 * [1.0, 6.0].
	 */
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	/**
	 * Converts dp to pixels with the display density. For example, 10 dp at density 2.0 gives 20.0
	 * px. The result is a float and is not rounded.
	 */
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * Width from the resources' current display metrics, in pixels.
	 */
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	/**
	 * Height from the same display metrics as getDisplayWidthPixels, in pixels.
	 */
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
