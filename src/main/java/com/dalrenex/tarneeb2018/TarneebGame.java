/*
 * Runs a four-seat trick-taking card game on an AndEngine scene, with seat 0 driven by touch,
 * seats 1 to 3 by the decision methods here, and seats 0+2 and 1+3 scoring as teams. The load
 * callbacks read settings, build textures and popups, then shuffle and deal. From there control
 * passes through animation-finished listeners: the deal layout starts bidding (chooseGame or
 * showOrderList, both feeding fillPlayerIndex), setTarneeb starts play (whatToPlay and the
 * whatToAnswer variants, each ending in throwFirstCard), collectCards scores each trick, and
 * el3abJdede scores the round. Fields such as playerTurn, playedCards, playerMaxIndex and
 * orderType carry state between these listeners, so the order in which they are updated matters.
 */
package com.dalrenex.tarneeb2018;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;

import com.devmazzi.andengine.MazziSprite;
import com.devmazzi.cards.Card;
import com.devmazzi.cards.Color;
import com.devmazzi.cards.Value;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * BaseGameActivity calls onLoadEngine, onLoadResources, onLoadScene and onLoadComplete in that
 * order, so each method below may rely on the objects the earlier ones built. All game state lives
 * in instance fields here, plus the static orderType, PLAYERS_COUNT and CARDS_COUNT.
 */
public class TarneebGame extends BaseGameActivity {

	/**
	 * Logical scene size. Every hard-coded coordinate in this class, such as seat positions, trick
	 * spots and the drag drop zone, is in this 600 by 800 space, and FillResolutionPolicy
	 * stretches it to the device screen.
	 */
	private static final int CAMERA_WIDTH = 600;
	private static final int CAMERA_HEIGHT = 800;

	private Camera mCamera;

	private Texture mParticleTexture;
	private Texture mCardDeckTexture;
	private Texture mspriteTexture;
	private Texture scoreTexture;

	private Scene mScene;

	/**
	 * Filled once in onLoadResources with one 71 by 96 region for each Card constant; addSprite
	 * reads it whenever a card sprite is created face up.
	 */
	private HashMap<Card, TextureRegion> mCardTotextureRegionMap;

	private Texture mFontTexture;
	private Font mFont;

	private ChangeableText mText;
	/**
	 * mGameText shows the chosen trump label, mGameOrderText the current top bid, winnerText the
	 * winning team's label at game end, and mPlusOne the "+1" that marks the trick winner.
	 */
	private ChangeableText mGameText;
	private ChangeableText mGameOrderText;
	private ChangeableText winnerText;
	private ChangeableText mPlusOne;

	/**
	 * Seat name labels; seat 0 uses a fixed label and seats 1 to 3 take their names from
	 * getPlayerName when characters were chosen.
	 */
	private ChangeableText mPlayer1Text;
	private ChangeableText mPlayer2Text;
	private ChangeableText mPlayer3Text;
	private ChangeableText mPlayer4Text;

	/**
	 * Per-seat bid labels. fillPlayerIndex writes either the bid number or a pass, assist or
	 * redeal word into the label of the seat that just bid, and the suit buttons parse
	 * mPlayer1ScoreText back to an int.
	 */
	private ChangeableText mPlayer1ScoreText;
	private ChangeableText mPlayer2ScoreText;
	private ChangeableText mPlayer3ScoreText;
	private ChangeableText mPlayer4ScoreText;
	/**
	 * score1 and score2 show tricks taken this round by seats 0+2 and 1+3. scoreTotal1 and
	 * scoreTotal2 hold running game totals as text; el3abJdede reads them back with
	 * Integer.parseInt, so they must always contain an integer.
	 */
	private ChangeableText score1;
	private ChangeableText score2;
	private ChangeableText scoreTotal1;
	private ChangeableText scoreTotal2;

	TextureRegion cardBackTextureRegion;
	TextureRegion spriteTextureRegion;
	TextureRegion scoreTextureRegion;
	TextureRegion popupTextureRegion;
	/**
	 * popup7 to popup13 are the bid buttons, popupF and popupP the two non-number bid choices,
	 * popupC, popupH, popupS and popupD the suit buttons, and popupB the backdrop drawn under the
	 * popup panel.
	 */
	TextureRegion popup7TextureRegion;
	TextureRegion popup8TextureRegion;
	TextureRegion popup9TextureRegion;
	TextureRegion popup10TextureRegion;
	TextureRegion popup11TextureRegion;
	TextureRegion popup13TextureRegion;
	TextureRegion popupFTextureRegion;
	TextureRegion popupPTextureRegion;
	TextureRegion popupBTextureRegion;
	TextureRegion popupCTextureRegion;
	TextureRegion popupHTextureRegion;
	TextureRegion popupSTextureRegion;
	TextureRegion popupDTextureRegion;

	Texture popupTexture;
	Texture popup7Texture;
	Texture popup8Texture;
	Texture popup9Texture;
	Texture popup10Texture;
	Texture popup11Texture;
	Texture popup13Texture;
	Texture popupFTexture;
	Texture popupPTexture;
	Texture popupBTexture;
	Texture popupCTexture;
	Texture popupHTexture;
	Texture popupSTexture;
	Texture popupDTexture;

	MazziSprite scoreSprite;
	MazziSprite popupSprite;
	MazziSprite popup7Sprite;
	MazziSprite popup8Sprite;
	MazziSprite popup9Sprite;
	MazziSprite popup10Sprite;
	MazziSprite popup11Sprite;
	MazziSprite popup13Sprite;
	MazziSprite popupFSprite;
	MazziSprite popupPSprite;
	MazziSprite popupBSprite;
	MazziSprite popupCSprite;
	MazziSprite popupHSprite;
	MazziSprite popupSSprite;
	MazziSprite popupDSprite;
	/**
	 * The card seat 0 has raised in tap mode; a tap on another card lowers this one back to
	 * cardX/cardY before raising the new one.
	 */
	MazziSprite selectedSprite;

	/**
	 * Card values in deal order. createCards fills all 52, shuffleCardsBasic reorders them in
	 * 13-card blocks, and distributeCards reads them through indexValue on the first deal only.
	 */
	ArrayList<Card> elkroot;
	/**
	 * All 52 card sprites, collected during the first deal. Later rounds shuffle and redeal these
	 * same sprites instead of creating new ones.
	 */
	ArrayList<MazziSprite> elkrootSprite;
	/**
	 * Every sprite that gets played is appended here, by both the touch handler and
	 * throwFirstCard.
	 */
	ArrayList<MazziSprite> allTemp;
	/**
	 * One Order record per scored round; the list is handed to Results or GameResults through
	 * their static orders field.
	 */
	ArrayList<Order> orderArrayList;
	ArrayList<Player> players;
	/**
	 * Cards of the current trick in play order, so index 0 is always the led card. collectCards
	 * replaces the list with a fresh one once the trick animation ends.
	 */
	ArrayList<MazziSprite> playedCards = new ArrayList<MazziSprite>();
	/**
	 * Trump suit of the current round. chooseGame and the suit buttons set it, and collectCards,
	 * the lead logic and the follow logic all compare against it.
	 */
	public static Color orderType = Color.CLUB;
	/**
	 * Deal and layout arithmetic assumes PLAYERS_COUNT times CARDS_COUNT equals the 52 sprites,
	 * for example block i*13+j in distributeCardsNextRound.
	 */
	public static int PLAYERS_COUNT = 4;
	public static int CARDS_COUNT = 13;

	/**
	 * Seat holding the highest bid; -1 means no seat has bid a number yet this round.
	 */
	int playerMaxIndex = -1;
	/**
	 * Highest bid so far; 0 means none. el3abJdede may overwrite it with 16 when a bid of 13
	 * fails.
	 */
	int playerMaxOrder = 0;
	/**
	 * Trumps seen in completed tricks this round; checkIsTarneebOut adds the current hand's trumps
	 * and compares the sum with 13.
	 */
	int tarneebCount = 0;
	/**
	 * Position of a seat 0 card before it was lifted or dragged, so it can be put back when the
	 * play is cancelled or another card is chosen.
	 */
	float cardX = 0;
	float cardY = 0;
	/**
	 * Set when a lead is judged to be unbeatable; whatToAnswerP reads it to decide whether a void
	 * seat should trump or discard.
	 */
	boolean isHighest = false;
	/**
	 * Lowest bid a computer seat will settle for; chooseGame raises it for long suits and
	 * el3abJdede resets it to 7 every round.
	 */
	int minOrderAvailable = 7;
	/**
	 * Starting seat for the next round, advanced by one modulo 4 in onResumeGame, so 3 wraps to 0.
	 */
	int elfatte = 0;
	/**
	 * Tricks taken this round by seats 0 and 2 (players1Score) and by seats 1 and 3
	 * (players2Score); collectCards increments them by the winner seat's parity.
	 */
	int players1Score = 0;
	int players2Score = 0;
	/**
	 * Set by collectCards on a specific trump pattern; while true, checkIsTarneebOut reports
	 * trumps as gone without counting them.
	 */
	boolean tarneebOut = false;
	/**
	 * Tap mode only: true while one of seat 0's cards is raised and waiting for a second tap to be
	 * played.
	 */
	boolean itemSelected = false;
	/**
	 * Read position in elkroot during distributeCards. It is never reset, so distributeCards can
	 * only run once without running past the 52 cards.
	 */
	int indexValue = 0;
	/**
	 * Seat whose move is awaited. Each play advances it by one, and collectCards moves it to the
	 * trick winner.
	 */
	int playerTurn = 1;
	/**
	 * Gate for seat 0 touches: throwFirstCard clears it while a computer card is moving and sets
	 * it again when the move ends; setTarneeb sets it when seat 0 leads first.
	 */
	boolean modifierFinished = false;
	/**
	 * Total at which a team wins the game; read from settings with 61 as the default.
	 */
	int winValue = 61;
	/**
	 * When 0, bids follow suit length directly; any other value makes chooseGame bid one higher on
	 * long suits and lowers some of the showOrderList thresholds by this amount.
	 */
	int rulesValue = 0;
	/**
	 * When 1, seats share their ace count as friend help, and fillPlayerIndex can answer with the
	 * assist label instead of a pass.
	 */
	int help = 0;
	/**
	 * 1 selects drag-and-drop play for seat 0; any other value selects tap-to-raise then
	 * tap-again.
	 */
	int dragItem = 2;
	/**
	 * Set only by displayInterstitial once the interstitial has loaded; the exit paths show the ad
	 * when it is set and open Results directly otherwise.
	 */
	boolean adLoaded = false;
	/**
	 * Set when GameResults is opened after a round that did not end the game, so onResumeGame
	 * knows to start the next round.
	 */
	boolean backFromResult = false;

	TextureRegion char1TextureRegion;
	TextureRegion char2TextureRegion;
	TextureRegion char3TextureRegion;
	MazziSprite char1Sprite;
	MazziSprite char2Sprite;
	MazziSprite char3Sprite;
	Texture char1Texture;
	Texture char2Texture;
	Texture char3Texture;
	final Context context = this;
	AdView adView;

	private InterstitialAd interstitial;

	SharedPreferences sharedpreferences;
	/**
	 * Character indices chosen for seats 1 to 3, read from settings; they select names, pictures
	 * and the gambling and shuffle styles of those seats.
	 */
	private ArrayList<Integer> choosenplayers;

	/**
	 * Reads settings and starts ad loading before the engine callbacks run, so winValue,
	 * rulesValue, help, dragItem and choosenplayers are in place when resources and the scene are
	 * built.
	 */
	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {

		super.onCreate(pSavedInstanceState);
		MainApplicationClass application = (MainApplicationClass) getApplication();
		application.getTracker(MainApplicationClass.TrackerName.GLOBAL_TRACKER);
		// All game options come from the private "settings" preferences file; each read below
		// supplies a default for when the key was never saved.
		sharedpreferences = getSharedPreferences("settings", Context.MODE_PRIVATE);
		orderArrayList = new ArrayList<Order>();
		
		winValue = sharedpreferences.getInt("winValue", 61);
		rulesValue = sharedpreferences.getInt("rulesValue", 0);
		help = sharedpreferences.getInt("help", 0);
		choosenplayers = new ArrayList<Integer>();
		// Defaults 0, 1 and 2 give the three seats three different characters when nothing has
		// been saved.
		choosenplayers.add(sharedpreferences.getInt("player0", 0));
		choosenplayers.add(sharedpreferences.getInt("player1", 1));
		choosenplayers.add(sharedpreferences.getInt("player2", 2));
		dragItem = sharedpreferences.getInt("dragItem", 2);

		// The banner is loaded here but not placed in this activity's layout; el3abJdede hands it
		// to GameResults through a static field.
		adView = new AdView(this);
		adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
		AdRequest bannerAdRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        adView.loadAd(bannerAdRequest);

		AdRequest adRequest = new AdRequest.Builder().build();
		// The interstitial is requested once per activity and is shown only at game end or on
		// confirmed exit.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		interstitial.loadAd(adRequest);
        // onAdLoaded only records readiness through displayInterstitial; showing happens later
        // through showInterstitial.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
            @Override
            public void onAdClosed() {
				// Closing the ad ends the game: the round history is stored in the static
				// Results.orders before the activity starts, and this activity finishes.
				Intent intent = new Intent(getApplicationContext(), Results.class);
				Results.orders = orderArrayList;
				startActivity(intent);
				finish();
            }
        });

	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Runs on every resume but only acts after GameResults was shown for a round that did not end
	 * the game; it clears round state, keeps the running totals, and shuffles and deals the next
	 * round.
	 */
	@Override
	public void onResumeGame() {
		super.onResumeGame();

		if (backFromResult) {
			AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
			adView.loadAd(adRequest);
			backFromResult = false;
			// Only this round's trick counts are cleared; scoreTotal1 and scoreTotal2 keep the
			// game totals.
			players1Score = 0;
			players2Score = 0;
			score1.setText("0");
			score2.setText("0");


			// Hands are emptied before redealing because distributeCardsNextRound appends the 52
			// reused sprites to them.
			players.get(0).cards.clear();
			players.get(1).cards.clear();
			players.get(2).cards.clear();
			players.get(3).cards.clear();
			// Rotates the starting seat, for example 3 becomes 0; that seat then takes the first
			// turn and receives the first dealt block.
			elfatte = (elfatte + 1) % PLAYERS_COUNT;
			// Rebuilds only the Card list; the next round deals from elkrootSprite, which still
			// holds the 52 sprites from the first deal.
			createCards();
			
			playerTurn = elfatte;

			mPlayer1ScoreText.setText("0");
			mPlayer2ScoreText.setText("0");
			mPlayer3ScoreText.setText("0");
			mPlayer4ScoreText.setText("0");

			// Bid state goes back to "no bid" so fillPlayerIndex treats the first bidder as
			// opening the auction.
			playerMaxIndex = -1;
			playerMaxOrder = 0;
			mGameOrderText.setText(Integer.toString(playerMaxOrder));
			mGameText.setText("");
			tarneebCount = 0;
			players.get(0).resetPlayer();
			players.get(1).resetPlayer();
			players.get(2).resetPlayer();
			players.get(3).resetPlayer();

			tarneebOut = false;

			// The getLa5aa5 value of the seat taking the first turn picks how the reused sprites
			// are shuffled: 0 full random, 1 four-card runs, 2 and anything else six-card runs.
			switch (players.get(playerTurn).getLa5aa5()) {
			case 0:
				shuffleCards();
				break;
			case 1:
				shuffleCardsMedium();
				break;
			case 2:
				shuffleSPCardsBasic();
				break;
			default:
				shuffleSPCardsBasic();
				break;
			}

			// Must follow the shuffle, since it deals elkrootSprite in 13-card blocks starting
			// with the seat in playerTurn.
			distributeCardsNextRound();

		}

	}

	@Override
	protected void onStart() {
		super.onStart();
		// Report the activity start to Google Analytics
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
		
	}

	@Override
	protected void onStop() {
		super.onStop();

		// Stop the analytics tracking
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public void onBackPressed() {

		// The dialog cannot be dismissed by tapping outside it; the positive button leaves through
		// the interstitial when one has loaded and opens Results with the round history otherwise.
		new AlertDialog.Builder(this).setMessage("هل تود الخروج؟").setTitle("تنبيه").setCancelable(false)
		.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				if (adLoaded) {
					showInterstitial();
				} else {
					Intent intent = new Intent(getApplicationContext(), Results.class);
					Results.orders = orderArrayList;
					startActivity(intent);
					finish();
				}

			}
		}).setNeutralButton("لا", new DialogInterface.OnClickListener() {
			// The second button only closes the dialog, so the game carries on unchanged.
			public void onClick(DialogInterface dialog, int whichButton) {
			}
		}).show();

	}

	@Override
	public Engine onLoadEngine() {
		// The camera covers the whole 600 by 800 logical scene; the engine runs in portrait with a
		// fill policy, which stretches rather than letterboxes.
		this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		final Engine engine = new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.PORTRAIT,
				new FillResolutionPolicy(), this.mCamera));
		return engine;
	}

	@Override
	public void onLoadResources() {
		// Each image gets its own texture sized as a power of two that holds it; every asset below
		// is placed at 0,0 of its texture.
		this.mCardDeckTexture = new Texture(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mspriteTexture = new Texture(1024, 1024, TextureOptions.BILINEAR);
		this.scoreTexture = new Texture(128, 128);
		this.popupTexture = new Texture(512, 1024);
		this.popup7Texture = new Texture(128, 128);
		this.popup8Texture = new Texture(128, 128);
		this.popup9Texture = new Texture(128, 128);
		this.popup10Texture = new Texture(128, 128);
		this.popup11Texture = new Texture(128, 128);
		this.popup13Texture = new Texture(128, 128);
		this.popupCTexture = new Texture(128, 128);
		this.popupHTexture = new Texture(128, 128);
		this.popupSTexture = new Texture(128, 128);
		this.popupDTexture = new Texture(128, 128);
		this.popupFTexture = new Texture(256, 128);
		this.popupPTexture = new Texture(256, 128);
		this.popupBTexture = new Texture(1024, 1024);
		this.char1Texture = new Texture(64, 64);
		this.char2Texture = new Texture(64, 64);
		this.char3Texture = new Texture(64, 64);

		// The deck atlas holds every card face plus the card back; regions are cut from it by
		// pixel position further down.
		TextureRegionFactory.createFromAsset(this.mCardDeckTexture, this, "gfx/carddeck_tiled.png", 0, 0);
		TextureRegionFactory.createFromAsset(this.mspriteTexture, this, "gfx/background.jpg", 0, 0);
		TextureRegionFactory.createFromAsset(this.scoreTexture, this, "gfx/score.png", 0, 0);
		TextureRegionFactory.createFromAsset(this.popupTexture, this, "gfx/order.png", 0, 0);
		TextureRegionFactory.createFromAsset(this.popup7Texture, this, "gfx/btn_7.png", 0, 0);
		TextureRegionFactory.createFromAsset(this.popup8Texture, this, "gfx/btn_8.png", 0, 0);
		TextureRegionFactory.createFromAsset(this.popup9Texture, this, "gfx/btn_9.png", 0, 0);
		TextureRegionFactory.createFromAsset(this.popup10Texture, this, "gfx/btn_10.png", 0, 0);
		TextureRegionFactory.createFromAsset(this.popup11Texture, this, "gfx/btn_11.png", 0, 0);
		TextureRegionFactory.createFromAsset(this.popup13Texture, this, "gfx/btn_13.png", 0, 0);
		TextureRegionFactory.createFromAsset(this.popupFTexture, this, "gfx/btn_faresh.png", 0, 0);
		TextureRegionFactory.createFromAsset(this.popupPTexture, this, "gfx/btn_pass.png", 0, 0);
		TextureRegionFactory.createFromAsset(this.popupCTexture, this, "gfx/image_1.png", 0, 0);
		TextureRegionFactory.createFromAsset(this.popupHTexture, this, "gfx/image_4.png", 0, 0);
		TextureRegionFactory.createFromAsset(this.popupSTexture, this, "gfx/image_2.png", 0, 0);
		TextureRegionFactory.createFromAsset(this.popupDTexture, this, "gfx/image_3.png", 0, 0);
		TextureRegionFactory.createFromAsset(this.popupBTexture, this, "gfx/popupback.png", 0, 0);
		// When characters are known, file numbers are index plus one, for example index 4 loads
		// "gfx/character5.png"; the null branch falls back to the first three character images.
		if (choosenplayers != null) {
			TextureRegionFactory.createFromAsset(this.char1Texture, this, "gfx/character" + Integer.toString(choosenplayers.get(0) + 1) + ".png", 0, 0);
			TextureRegionFactory.createFromAsset(this.char2Texture, this, "gfx/character" + Integer.toString(choosenplayers.get(1) + 1) + ".png", 0, 0);
			TextureRegionFactory.createFromAsset(this.char3Texture, this, "gfx/character" + Integer.toString(choosenplayers.get(2) + 1) + ".png", 0, 0);
		} else {
			TextureRegionFactory.createFromAsset(this.char1Texture, this, "gfx/character1.png", 0, 0);
			TextureRegionFactory.createFromAsset(this.char2Texture, this, "gfx/character2.png", 0, 0);
			TextureRegionFactory.createFromAsset(this.char3Texture, this, "gfx/character3.png", 0, 0);
		}

		this.mCardTotextureRegionMap = new HashMap<Card, TextureRegion>();
		// Each card face is a 71 by 96 cell at the position the Card reports, so adding a Card
		// constant needs a matching cell in the atlas.
		for (final Card card : Card.values()) {
			final TextureRegion cardTextureRegion = TextureRegionFactory.extractFromTexture(this.mCardDeckTexture,
					card.getTexturePositionX(), card.getTexturePositionY(), 71, 96);
			this.mCardTotextureRegionMap.put(card, cardTextureRegion);
		}
		// The card back sits at 0,384 in the same atlas; distributeCardsNextRound cuts a region
		// from these same coordinates when it turns cards face down.
		this.cardBackTextureRegion = TextureRegionFactory.extractFromTexture(this.mCardDeckTexture, 0, 384, 71, 96);
		// The background region matches the camera size exactly, so it fills the scene without
		// scaling.
		this.spriteTextureRegion = TextureRegionFactory.extractFromTexture(this.mspriteTexture, 0, 0, 600, 800);

		this.scoreTextureRegion = TextureRegionFactory.extractFromTexture(this.scoreTexture, 0, 0, 128, 128);
		this.popupTextureRegion = TextureRegionFactory.extractFromTexture(this.popupTexture, 0, 0, 400, 550);
		this.popup7TextureRegion = TextureRegionFactory.extractFromTexture(this.popup7Texture, 0, 0, 115, 115);
		this.popup8TextureRegion = TextureRegionFactory.extractFromTexture(this.popup8Texture, 0, 0, 115, 115);
		this.popup9TextureRegion = TextureRegionFactory.extractFromTexture(this.popup9Texture, 0, 0, 115, 115);
		this.popup10TextureRegion = TextureRegionFactory.extractFromTexture(this.popup10Texture, 0, 0, 115, 115);
		this.popup11TextureRegion = TextureRegionFactory.extractFromTexture(this.popup11Texture, 0, 0, 115, 115);
		this.popup13TextureRegion = TextureRegionFactory.extractFromTexture(this.popup13Texture, 0, 0, 115, 115);
		this.popupFTextureRegion = TextureRegionFactory.extractFromTexture(this.popupFTexture, 0, 0, 256, 93);
		this.popupPTextureRegion = TextureRegionFactory.extractFromTexture(this.popupPTexture, 0, 0, 256, 93);
		this.popupCTextureRegion = TextureRegionFactory.extractFromTexture(this.popupCTexture, 0, 0, 115, 115);
		this.popupHTextureRegion = TextureRegionFactory.extractFromTexture(this.popupHTexture, 0, 0, 115, 115);
		this.popupSTextureRegion = TextureRegionFactory.extractFromTexture(this.popupSTexture, 0, 0, 115, 115);
		this.popupDTextureRegion = TextureRegionFactory.extractFromTexture(this.popupDTexture, 0, 0, 115, 115);
		this.popupBTextureRegion = TextureRegionFactory.extractFromTexture(this.popupBTexture, 0, 0, 600, 700);

		this.char1TextureRegion = TextureRegionFactory.extractFromTexture(this.char1Texture, 0, 0, 52, 52);
		this.char2TextureRegion = TextureRegionFactory.extractFromTexture(this.char2Texture, 0, 0, 52, 52);
		this.char3TextureRegion = TextureRegionFactory.extractFromTexture(this.char3Texture, 0, 0, 52, 52);
		this.mParticleTexture = new Texture(32, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		// Textures only draw after the texture manager loads them; every texture used by a region
		// above is loaded here.
		this.mEngine.getTextureManager().loadTexture(this.mParticleTexture);
		this.mEngine.getTextureManager().loadTexture(this.scoreTexture);
		this.mEngine.getTextureManager().loadTexture(this.mCardDeckTexture);
		this.mEngine.getTextureManager().loadTexture(this.mspriteTexture);
		this.mEngine.getTextureManager().loadTexture(this.popupTexture);
		this.mEngine.getTextureManager().loadTexture(this.popup7Texture);
		this.mEngine.getTextureManager().loadTexture(this.popup8Texture);
		this.mEngine.getTextureManager().loadTexture(this.popup9Texture);
		this.mEngine.getTextureManager().loadTexture(this.popup10Texture);
		this.mEngine.getTextureManager().loadTexture(this.popup11Texture);
		this.mEngine.getTextureManager().loadTexture(this.popup13Texture);
		this.mEngine.getTextureManager().loadTexture(this.popupFTexture);
		this.mEngine.getTextureManager().loadTexture(this.popupPTexture);
		this.mEngine.getTextureManager().loadTexture(this.popupBTexture);
		this.mEngine.getTextureManager().loadTexture(this.popupCTexture);
		this.mEngine.getTextureManager().loadTexture(this.popupHTexture);
		this.mEngine.getTextureManager().loadTexture(this.popupSTexture);
		this.mEngine.getTextureManager().loadTexture(this.popupDTexture);
		this.mEngine.getTextureManager().loadTexture(this.char1Texture);
		this.mEngine.getTextureManager().loadTexture(this.char2Texture);
		this.mEngine.getTextureManager().loadTexture(this.char3Texture);

		this.mFontTexture = new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// One 30-pixel bold white font serves every text object in the scene.
		this.mFont = new Font(this.mFontTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 30, true,
				android.graphics.Color.WHITE);
		// The last constructor argument is the most characters the text can later hold, so
		// winnerText accepts at most 10 characters.
		this.mText = new ChangeableText(150, 780, this.mFont, "", 50);
		this.mGameText = new ChangeableText(40, 10, this.mFont, "", 50);
		this.mGameOrderText = new ChangeableText(10, 10, this.mFont, "", 50);
		this.winnerText = new ChangeableText(270, 370, this.mFont, "", 10);
		// Hidden until collectCards places it beside a trick winner.
		this.mPlusOne = new ChangeableText(0, 0, this.mFont, "+1", 50);
		this.mPlusOne.setVisible(false);

		// Seats 1 to 3 are named from the chosen characters in seat order; the fallback labels are
		// used when no choices exist.
		if (choosenplayers != null) {
			this.mPlayer1Text = new ChangeableText(50, 600, this.mFont, "\uFE96\uFEE7\uFE83", 50);
			this.mPlayer2Text = new ChangeableText(500, 250, this.mFont, getPlayerName(choosenplayers.get(0)), 50);
			this.mPlayer3Text = new ChangeableText(400, 30, this.mFont, getPlayerName(choosenplayers.get(1)), 50);
			this.mPlayer4Text = new ChangeableText(30, 250, this.mFont, getPlayerName(choosenplayers.get(2)), 50);
		} else {
			this.mPlayer1Text = new ChangeableText(50, 600, this.mFont, "\uFE96\uFEE7\uFE83", 50);
			this.mPlayer2Text = new ChangeableText(500, 250, this.mFont, "\uFEAA\uFEE8\uFEEC\uFEE3", 50);
			this.mPlayer3Text = new ChangeableText(400, 30, this.mFont, "\uFEA9\uFE8E\uFEE4\uFECB", 50);
			this.mPlayer4Text = new ChangeableText(30, 250, this.mFont, "\uFEB0\uFE98\uFECC\uFEE3", 50);
		}
		// Seat 0's label starts as "0", which the suit buttons later parse; its text must stay
		// numeric whenever those buttons can be pressed.
		this.mPlayer1ScoreText = new ChangeableText(50, 630, this.mFont, "0", 50);
		this.mPlayer2ScoreText = new ChangeableText(500, 420, this.mFont, "0", 50);
		this.mPlayer3ScoreText = new ChangeableText(400, 70, this.mFont, "0", 50);
		this.mPlayer4ScoreText = new ChangeableText(20, 420, this.mFont, "0", 50);

		// Two columns: x 15 for seats 0+2 and x 95 for seats 1+3, with this round's tricks at y
		// 110 under the totals at y 70.
		this.score1 = new ChangeableText(15, 110, this.mFont, "0", 50);
		this.score2 = new ChangeableText(95, 110, this.mFont, "0", 50);
		this.scoreTotal1 = new ChangeableText(15, 70, this.mFont, "0", 50);
		this.scoreTotal2 = new ChangeableText(95, 70, this.mFont, "0", 50);

		this.mEngine.getTextureManager().loadTexture(this.mFontTexture);
		this.mEngine.getFontManager().loadFont(this.mFont);

	}

	@Override
	public Scene onLoadScene() {
		// Logs frame rate to the system log while the scene runs.
		this.mEngine.registerUpdateHandler(new FPSLogger());

		this.mScene = new Scene();
		// Touch areas are checked front to back, so popups drawn above the cards receive a touch
		// before the cards under them.
		this.mScene.setOnAreaTouchTraversalFrontToBack();

		// Starts empty; distributeCards adds every sprite it creates, and later rounds reuse this
		// list.
		this.elkrootSprite = new ArrayList<MazziSprite>();
		createCards();

		this.scoreSprite = new MazziSprite(5, 40, this.scoreTextureRegion, null,false);
		this.mScene.attachChild(this.scoreSprite);

		// Z index 100000 keeps the popup panel above every card, whose z index is its ordinal,
		// which is at most 51 for 52 cards.
		this.popupSprite = new MazziSprite(100, 130, this.popupTextureRegion, null,false);
		this.popupSprite.setZIndex(100000);
		this.popupSprite.setVisible(false);
		this.mScene.attachChild(this.popupSprite);
		this.mScene.registerTouchArea(this.popupSprite);

		// Each bid button works the same way on touch-down: it hides the bid popup, passes seat
		// 0's ace count to the partner when help is on, and submits its number as seat 0's bid. Up
		// and move events are ignored.
		this.popup7Sprite = new MazziSprite(120, 230, this.popup7TextureRegion, null,false) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (isTouchable()) {
					switch (pSceneTouchEvent.getAction()) {
					case TouchEvent.ACTION_DOWN:
						hideOrderSprites();
						if (help == 1)
							players.get(0).setFriendHelp(getAcesCount());
						// hasAce is passed as true so fillPlayerIndex treats the value as a real
						// bid and not as a pass or redeal; the suit label is empty because the
						// suit is chosen later.
						fillPlayerIndex(7, true, 7, mPlayer1ScoreText, 0, "");

						break;
					case TouchEvent.ACTION_UP:
						break;
					case TouchEvent.ACTION_MOVE:

						break;
					}
				}

				// Delegates to the base sprite after handling, keeping its own touch behaviour.
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		this.popup7Sprite.setZIndex(100007);
		this.popup7Sprite.setVisible(false);
		this.mScene.attachChild(this.popup7Sprite);
		this.mScene.registerTouchArea(this.popup7Sprite);

		this.popup8Sprite = new MazziSprite(240, 230, this.popup8TextureRegion, null,false) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (isTouchable()) {
					switch (pSceneTouchEvent.getAction()) {
					case TouchEvent.ACTION_DOWN:
						hideOrderSprites();
						if (help == 1)
							players.get(0).setFriendHelp(getAcesCount());
						fillPlayerIndex(8, true, 8, mPlayer1ScoreText, 0, "");

						break;
					case TouchEvent.ACTION_UP:
						break;
					case TouchEvent.ACTION_MOVE:

						break;
					}
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		this.popup8Sprite.setZIndex(100008);
		this.popup8Sprite.setVisible(false);
		this.mScene.attachChild(this.popup8Sprite);
		this.mScene.registerTouchArea(this.popup8Sprite);

		this.popup9Sprite = new MazziSprite(360, 230, this.popup9TextureRegion, null,false) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (isTouchable()) {
					switch (pSceneTouchEvent.getAction()) {
					case TouchEvent.ACTION_DOWN:
						hideOrderSprites();
						if (help == 1)
							players.get(0).setFriendHelp(getAcesCount());
						fillPlayerIndex(9, true, 9, mPlayer1ScoreText, 0, "");

						break;
					case TouchEvent.ACTION_UP:
						break;
					case TouchEvent.ACTION_MOVE:

						break;
					}
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		this.popup9Sprite.setZIndex(100009);
		this.popup9Sprite.setVisible(false);
		this.mScene.attachChild(this.popup9Sprite);
		this.mScene.registerTouchArea(this.popup9Sprite);

		this.popup10Sprite = new MazziSprite(120, 350, this.popup10TextureRegion, null,false) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (isTouchable()) {
					switch (pSceneTouchEvent.getAction()) {
					case TouchEvent.ACTION_DOWN:
						hideOrderSprites();
						if (help == 1)
							players.get(0).setFriendHelp(getAcesCount());
						fillPlayerIndex(10, true, 10, mPlayer1ScoreText, 0, "");

						break;
					case TouchEvent.ACTION_UP:
						break;
					case TouchEvent.ACTION_MOVE:

						break;
					}
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		this.popup10Sprite.setZIndex(100010);
		this.popup10Sprite.setVisible(false);
		this.mScene.attachChild(this.popup10Sprite);
		this.mScene.registerTouchArea(this.popup10Sprite);

		this.popup11Sprite = new MazziSprite(240, 350, this.popup11TextureRegion, null,false) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (isTouchable()) {
					switch (pSceneTouchEvent.getAction()) {
					case TouchEvent.ACTION_DOWN:
						hideOrderSprites();
						if (help == 1)
							players.get(0).setFriendHelp(getAcesCount());
						fillPlayerIndex(11, true, 11, mPlayer1ScoreText, 0, "");

						break;
					case TouchEvent.ACTION_UP:
						break;
					case TouchEvent.ACTION_MOVE:

						break;
					}
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		this.popup11Sprite.setZIndex(100011);
		this.popup11Sprite.setVisible(false);
		this.mScene.attachChild(this.popup11Sprite);
		this.mScene.registerTouchArea(this.popup11Sprite);

		this.popup13Sprite = new MazziSprite(360, 350, this.popup13TextureRegion, null,false) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (isTouchable()) {
					switch (pSceneTouchEvent.getAction()) {
					case TouchEvent.ACTION_DOWN:
						hideOrderSprites();
						if (help == 1)
							players.get(0).setFriendHelp(getAcesCount());
						fillPlayerIndex(13, true, 13, mPlayer1ScoreText, 0, "");

						break;
					case TouchEvent.ACTION_UP:
						break;
					case TouchEvent.ACTION_MOVE:

						break;
					}
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		this.popup13Sprite.setZIndex(100013);
		this.popup13Sprite.setVisible(false);
		this.mScene.attachChild(this.popup13Sprite);
		this.mScene.registerTouchArea(this.popup13Sprite);

		// This choice sends totalHigh -1 with hasAce false, which fillPlayerIndex records as order
		// -1; its animation listener then restores card faces and calls el3abJdede, so the round
		// is dealt again.
		this.popupFSprite = new MazziSprite(170, 475, this.popupFTextureRegion, null,false) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (isTouchable()) {
					switch (pSceneTouchEvent.getAction()) {
					case TouchEvent.ACTION_DOWN:
						hideOrderSprites();
						fillPlayerIndex(-1, false, -1, mPlayer1ScoreText, 0, "");

						break;
					case TouchEvent.ACTION_UP:
						break;
					case TouchEvent.ACTION_MOVE:

						break;
					}
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		this.popupFSprite.setZIndex(100014);
		this.popupFSprite.setVisible(false);
		this.mScene.attachChild(this.popupFSprite);
		this.mScene.registerTouchArea(this.popupFSprite);

		// Sends totalHigh 2 and order 0 with hasAce false: 2 is not below 2, so the hand is not
		// redealt, and order 0 below 7 records seat 0 as passing with canOrder 0.
		this.popupPSprite = new MazziSprite(170, 570, this.popupPTextureRegion, null,false) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (isTouchable()) {
					switch (pSceneTouchEvent.getAction()) {
					case TouchEvent.ACTION_DOWN:
						hideOrderSprites();
						if (help == 1)
							players.get(0).setFriendHelp(getAcesCount());
						fillPlayerIndex(2, false, 0, mPlayer1ScoreText, 0, "");

						break;
					case TouchEvent.ACTION_UP:
						break;
					case TouchEvent.ACTION_MOVE:

						break;
					}
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		this.popupPSprite.setZIndex(100015);
		this.popupPSprite.setVisible(false);
		this.mScene.attachChild(this.popupPSprite);
		this.mScene.registerTouchArea(this.popupPSprite);

		// Full-width backdrop at z 99999, just under the popup panel at 100000; it is shown and
		// hidden together with the bid buttons.
		this.popupBSprite = new MazziSprite(0, 0, this.popupBTextureRegion, null,true);
		this.popupBSprite.setZIndex(99999);
		this.popupBSprite.setVisible(false);
		this.mScene.attachChild(this.popupBSprite);
		this.mScene.registerTouchArea(this.popupBSprite);

		// Each suit button sets orderType and resubmits seat 0's bid as parsed from its label,
		// along with the suit text. When seat 0 already holds the top bid, playerMaxIndex equals
		// turn 0 and fillPlayerIndex goes straight to setTarneeb.
		this.popupCSprite = new MazziSprite(170, 270, this.popupCTextureRegion, null,true) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (isTouchable()) {
					switch (pSceneTouchEvent.getAction()) {
					case TouchEvent.ACTION_DOWN:
						hideTarneebSprites();
						orderType = Color.CLUB;
						// Integer.parseInt throws on non-numeric text, so this relies on seat 0's
						// label showing its bid number.
						fillPlayerIndex(Integer.parseInt(mPlayer1ScoreText.getText()), true,
								Integer.parseInt(mPlayer1ScoreText.getText()), mPlayer1ScoreText, 0,
								"\u2663 \ufeda\ufee8\ufeb3");
						break;
					case TouchEvent.ACTION_UP:
						break;
					case TouchEvent.ACTION_MOVE:

						break;
					}
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		this.popupCSprite.setZIndex(100100);
		this.popupCSprite.setVisible(false);
		this.mScene.attachChild(this.popupCSprite);
		this.mScene.registerTouchArea(this.popupCSprite);

		this.popupHSprite = new MazziSprite(325, 270, this.popupHTextureRegion, null,true) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (isTouchable()) {
					switch (pSceneTouchEvent.getAction()) {
					case TouchEvent.ACTION_DOWN:
						hideTarneebSprites();
						orderType = Color.HEART;
						fillPlayerIndex(Integer.parseInt(mPlayer1ScoreText.getText()), true,
								Integer.parseInt(mPlayer1ScoreText.getText()), mPlayer1ScoreText, 0,
								"\u2665 \ufe94\ufe92\ufedb");
						break;
					case TouchEvent.ACTION_UP:
						break;
					case TouchEvent.ACTION_MOVE:

						break;
					}
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		this.popupHSprite.setZIndex(100101);
		this.popupHSprite.setVisible(false);
		this.mScene.attachChild(this.popupHSprite);
		this.mScene.registerTouchArea(this.popupHSprite);

		this.popupSSprite = new MazziSprite(170, 470, this.popupSTextureRegion, null,true) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (isTouchable()) {
					switch (pSceneTouchEvent.getAction()) {
					case TouchEvent.ACTION_DOWN:
						hideTarneebSprites();
						orderType = Color.SPADE;
						fillPlayerIndex(Integer.parseInt(mPlayer1ScoreText.getText()), true,
								Integer.parseInt(mPlayer1ScoreText.getText()), mPlayer1ScoreText, 0,
								"\u2660 \ufef2\ufee7\ufeee\ufe98\ufeb4\ufe91");
						break;
					case TouchEvent.ACTION_UP:
						break;
					case TouchEvent.ACTION_MOVE:

						break;
					}
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		this.popupSSprite.setZIndex(100102);
		this.popupSSprite.setVisible(false);
		this.mScene.attachChild(this.popupSSprite);
		this.mScene.registerTouchArea(this.popupSSprite);

		this.popupDSprite = new MazziSprite(325, 470, this.popupDTextureRegion, null,true) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (isTouchable()) {
					switch (pSceneTouchEvent.getAction()) {
					case TouchEvent.ACTION_DOWN:
						hideTarneebSprites();
						orderType = Color.DIAMOND;
						fillPlayerIndex(Integer.parseInt(mPlayer1ScoreText.getText()), true,
								Integer.parseInt(mPlayer1ScoreText.getText()), mPlayer1ScoreText, 0,
								"\u2666 \ufef1\ufead\ufe8e\ufee8\ufef3\ufea9");
						break;
					case TouchEvent.ACTION_UP:
						break;
					case TouchEvent.ACTION_MOVE:

						break;
					}
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		this.popupDSprite.setZIndex(100103);
		this.popupDSprite.setVisible(false);
		this.mScene.attachChild(this.popupDSprite);
		this.mScene.registerTouchArea(this.popupDSprite);

		// Character pictures sit next to the seat 1, seat 2 and seat 3 positions.
		this.char1Sprite = new MazziSprite(530, 300, this.char1TextureRegion, null,true);
		this.char2Sprite = new MazziSprite(275, 10, this.char2TextureRegion, null,true);
		this.char3Sprite = new MazziSprite(30, 300, this.char3TextureRegion, null,true);

		this.mScene.attachChild(this.char1Sprite);
		this.mScene.attachChild(this.char2Sprite);
		this.mScene.attachChild(this.char3Sprite);

		this.mScene.attachChild(this.mText);
		this.mScene.attachChild(this.mGameText);
		this.mScene.attachChild(this.mGameOrderText);
		this.mScene.attachChild(this.winnerText);
		this.mScene.attachChild(this.mPlusOne);
		this.mScene.attachChild(this.mPlayer1Text);
		this.mScene.attachChild(this.mPlayer2Text);
		this.mScene.attachChild(this.mPlayer3Text);
		this.mScene.attachChild(this.mPlayer4Text);
		this.mScene.attachChild(this.mPlayer1ScoreText);
		this.mScene.attachChild(this.mPlayer2ScoreText);
		this.mScene.attachChild(this.mPlayer3ScoreText);
		this.mScene.attachChild(this.mPlayer4ScoreText);
		this.mScene.attachChild(this.score1);
		this.mScene.attachChild(this.scoreTotal1);
		this.mScene.attachChild(this.score2);
		this.mScene.attachChild(this.scoreTotal2);
		// The background is a sprite stretched to the full camera size and set as the scene
		// background, so it never takes part in touch or z sorting.
		Sprite back = new Sprite(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT, this.spriteTextureRegion);
		SpriteBackground bg = new SpriteBackground(back);
		this.mScene.setBackground(bg);
		// With binding on, move and up events keep going to the area that received the down event,
		// which drag mode needs when the finger leaves the card's bounds.
		this.mScene.setTouchAreaBindingEnabled(true);

		// Applies the z indices set above, so popups draw over cards.
		this.mScene.sortChildren();
		return this.mScene;
	}

	/**
	 * Rebuilds elkroot with the 52 cards in a fixed suit order, two to ace within each suit; the
	 * shuffles start from this order.
	 */
	private void createCards() {
		this.elkroot = new ArrayList<Card>();

		this.addCard(Card.CLUB_TWO, 250, 350);
		this.addCard(Card.CLUB_THREE, 250, 350);
		this.addCard(Card.CLUB_FOUR, 250, 350);
		this.addCard(Card.CLUB_FIVE, 250, 350);
		this.addCard(Card.CLUB_SIX, 250, 350);
		this.addCard(Card.CLUB_SEVEN, 250, 350);
		this.addCard(Card.CLUB_EIGHT, 250, 350);
		this.addCard(Card.CLUB_NINE, 250, 350);
		this.addCard(Card.CLUB_TEN, 250, 350);
		this.addCard(Card.CLUB_JACK, 250, 350);
		this.addCard(Card.CLUB_QUEEN, 250, 350);
		this.addCard(Card.CLUB_KING, 250, 350);
		this.addCard(Card.CLUB_ACE, 250, 350);

		this.addCard(Card.HEART_TWO, 250, 350);
		this.addCard(Card.HEART_THREE, 250, 350);
		this.addCard(Card.HEART_FOUR, 250, 350);
		this.addCard(Card.HEART_FIVE, 250, 350);
		this.addCard(Card.HEART_SIX, 250, 350);
		this.addCard(Card.HEART_SEVEN, 250, 350);
		this.addCard(Card.HEART_EIGHT, 250, 350);
		this.addCard(Card.HEART_NINE, 250, 350);
		this.addCard(Card.HEART_TEN, 250, 350);
		this.addCard(Card.HEART_JACK, 250, 350);
		this.addCard(Card.HEART_QUEEN, 250, 350);
		this.addCard(Card.HEART_KING, 250, 350);
		this.addCard(Card.HEART_ACE, 250, 350);

		this.addCard(Card.SPADE_TWO, 250, 350);
		this.addCard(Card.SPADE_THREE, 250, 350);
		this.addCard(Card.SPADE_FOUR, 250, 350);
		this.addCard(Card.SPADE_FIVE, 250, 350);
		this.addCard(Card.SPADE_SIX, 250, 350);
		this.addCard(Card.SPADE_SEVEN, 250, 350);
		this.addCard(Card.SPADE_EIGHT, 250, 350);
		this.addCard(Card.SPADE_NINE, 250, 350);
		this.addCard(Card.SPADE_TEN, 250, 350);
		this.addCard(Card.SPADE_JACK, 250, 350);
		this.addCard(Card.SPADE_QUEEN, 250, 350);
		this.addCard(Card.SPADE_KING, 250, 350);
		this.addCard(Card.SPADE_ACE, 250, 350);

		this.addCard(Card.DIAMOND_TWO, 250, 350);
		this.addCard(Card.DIAMOND_THREE, 250, 350);
		this.addCard(Card.DIAMOND_FOUR, 250, 350);
		this.addCard(Card.DIAMOND_FIVE, 250, 350);
		this.addCard(Card.DIAMOND_SIX, 250, 350);
		this.addCard(Card.DIAMOND_SEVEN, 250, 350);
		this.addCard(Card.DIAMOND_EIGHT, 250, 350);
		this.addCard(Card.DIAMOND_NINE, 250, 350);
		this.addCard(Card.DIAMOND_TEN, 250, 350);
		this.addCard(Card.DIAMOND_JACK, 250, 350);
		this.addCard(Card.DIAMOND_QUEEN, 250, 350);
		this.addCard(Card.DIAMOND_KING, 250, 350);
		this.addCard(Card.DIAMOND_ACE, 250, 350);

	}

	/**
	 * Runs once after the scene is ready: seat 0 starts the first round, the Card list is
	 * block-shuffled, and distributeCards creates and deals the sprites, whose layout listener
	 * starts bidding.
	 */
	@Override
	public void onLoadComplete() {
		this.createPlayers();

		this.playerTurn = 0;
		this.allTemp = new ArrayList<MazziSprite>();
		this.shuffleCardsBasic();
		this.distributeCards();

		// The suit buttons stay hidden until the auction is settled.
		hideTarneebSprites();

	}

	/**
	 * Builds the four seats in index order, which fixes the seat numbering used everywhere: index
	 * 0 is the touch seat, and indices 1 to 3 take their styles from the chosen characters 0 to 2.
	 */
	private void createPlayers() {
		this.players = new ArrayList<Player>();

		final Player p = new Player(1, 100, 700, new ArrayList<MazziSprite>(), 1, null, 1, 0, 1, 0, 1, new ArrayList<Boolean>());
		this.players.add(p);
		final Player p1 = new Player(2, 460, 250, new ArrayList<MazziSprite>(), 1, null, 2, getGamblingType(0), getShuffleType(0), 0, 1, new ArrayList<Boolean>());
		this.players.add(p1);
		final Player p2 = new Player(3, 200, 30, new ArrayList<MazziSprite>(), 1, null, 1, getGamblingType(1), getShuffleType(1), 0, 1, new ArrayList<Boolean>());
		this.players.add(p2);
		final Player p3 = new Player(4, 80, 250, new ArrayList<MazziSprite>(), 1, null, 2, getGamblingType(2), getShuffleType(2), 0, 1, new ArrayList<Boolean>());
		this.players.add(p3);
	}

	/**
	 * Maps the character at position i to a style value 0, 1 or 2 that chooseGame and the play
	 * methods read through getGambling; for example character 7 gives 2. Without choices the
	 * result is |i - 1|, so i = 0, 1, 2 gives 1, 0, 1.
	 */
	private int getGamblingType(int i) {

		if (choosenplayers != null) {

			switch (choosenplayers.get(i)) {
			case 0:
				return 1;
			case 1:
				return 0;
			case 2:
				return 1;
			case 3:
				return 0;
			case 4:
				return 1;
			case 5:
				return 0;
			case 6:
				return 1;
			case 7:
				return 2;
			case 8:
				return 2;
			default:
				return 0;
			}

		} else {
			return Math.abs(i - 1);
		}
	}

	/**
	 * Maps the character at position i to a shuffle style value; indices above 8 give 0, and
	 * without choices every seat gets 2.
	 */
	private int getShuffleType(int i) {
		if (choosenplayers != null) {

			switch (choosenplayers.get(i)) {
			case 0:
				return 1;
			case 1:
				return 2;
			case 2:
				return 1;
			case 3:
				return 2;
			case 4:
				return 1;
			case 5:
				return 0;
			case 6:
				return 1;
			case 7:
				return 0;
			case 8:
				return 1;
			default:
				return 0;
			}

		} else {
			return 2;
		}
	}

	/**
	 * Reorders the Card list into four 13-card blocks, one per seat: each block starts with four
	 * cards taken repeatedly at one random index, then nine random cards. While the index is below
	 * the shrinking list size it stays put, so each removal pulls the next card along; for example
	 * value 10 on 52 cards takes positions 10, 11, 12 and 13.
	 */
	private void shuffleCardsBasic() {
		ArrayList<Card> all = new ArrayList<Card>();

		final int waraba3do = 4;
		for (int i = 0; i < PLAYERS_COUNT; i++) {

			Random r = new Random();
			// nextInt(52) is reduced modulo the current list size, so the draw stays in range as
			// cards are removed; for example 45 on a 39-card list gives index 6.
			int value = r.nextInt(52);
			int j = 0;
			while (j < waraba3do) {
				all.add(this.elkroot.get((value % this.elkroot.size())));
				this.elkroot.remove(value % this.elkroot.size());
				j++;
			}
			while (j < CARDS_COUNT) {
				value = r.nextInt(52);
				all.add(this.elkroot.get((value % this.elkroot.size())));
				this.elkroot.remove(value % this.elkroot.size());
				j++;
			}
		}
		// Copies the result back so distributeCards can read it sequentially through indexValue.
		this.elkroot = new ArrayList<Card>(all);
	}

	/**
	 * Same four-card-run scheme as shuffleCardsBasic, applied to the reused sprites in
	 * elkrootSprite for later rounds, so runs come from the sprite list's current order.
	 */
	private void shuffleCardsMedium() {
		ArrayList<MazziSprite> all = new ArrayList<MazziSprite>();
		final int waraba3do = 4;
		for (int i = 0; i < PLAYERS_COUNT; i++) {
			Random r = new Random();
			int value = r.nextInt(52);
			int j = 0;
			while (j < waraba3do) {
				all.add(this.elkrootSprite.get((value % this.elkrootSprite.size())));
				this.elkrootSprite.remove(value % this.elkrootSprite.size());
				j++;
			}
			while (j < CARDS_COUNT) {
				value = r.nextInt(52);
				all.add(this.elkrootSprite.get((value % this.elkrootSprite.size())));
				this.elkrootSprite.remove(value % this.elkrootSprite.size());
				j++;
			}
		}
		this.elkrootSprite = new ArrayList<MazziSprite>(all);
	}

	/**
	 * Full random permutation of the reused sprites, chosen by style value 0 in onResumeGame.
	 */
	private void shuffleCards() {
		Collections.shuffle(this.elkrootSprite);
	}

	/**
	 * Block scheme with six cards per block taken at the starting index and the other seven random.
	 */
	private void shuffleSPCardsBasic() {
		ArrayList<MazziSprite> all = new ArrayList<MazziSprite>();
		final int waraba3do = 6;
		for (int i = 0; i < PLAYERS_COUNT; i++) {
			Random r = new Random();
			int value = r.nextInt(52);
			int j = 0;
			while (j < waraba3do) {
				all.add(this.elkrootSprite.get((value % this.elkrootSprite.size())));
				this.elkrootSprite.remove(value % this.elkrootSprite.size());
				j++;
			}
			while (j < CARDS_COUNT) {
				value = r.nextInt(52);
				all.add(this.elkrootSprite.get((value % this.elkrootSprite.size())));
				this.elkrootSprite.remove(value % this.elkrootSprite.size());
				j++;
			}
		}
		this.elkrootSprite = new ArrayList<MazziSprite>(all);
	}

	/**
	 * First deal only. indexValue keeps counting across the 52 cards and is not reset. Seat 0's
	 * cards get faces and touch, and the other seats get the back texture. elkrootSprite collects
	 * all 52 sprites, and later rounds reuse them.
	 */
	private void distributeCards() {
		for (int i = 0; i < PLAYERS_COUNT; i++) {
			for (int j = 0; j < CARDS_COUNT; j++) {
				MazziSprite sp;
				// Only seat 0's cards are created face up and touchable; the others show the back
				// texture and ignore touch.
				if (this.players.get(i).getPlayerID() == 1) {
					sp = this.addSprite(this.elkroot.get(this.indexValue), 250, 350, false, true);
					// Z index equals the card ordinal, so after sorting each hand draws in rank
					// order; the popups use indices far above 51.
					sp.setZIndex(this.elkroot.get(this.indexValue).ordinal());
					this.indexValue++;
				} else {
					sp = this.addSprite(this.elkroot.get(this.indexValue), 250, 350, true, false);
					sp.setZIndex(this.elkroot.get(this.indexValue).ordinal());
					this.indexValue++;
				}
				this.elkrootSprite.add(sp);
				this.players.get(i).cards.add(sp);
			}
		}
		// Sorting and laying out the hands also registers the listener that starts bidding.
		this.sortPlayersCards();
	}

	/**
	 * Deals the reused sprites in 13-card blocks: block i goes to seat (playerTurn + i) mod 4.
	 * With playerTurn 2, blocks 0 to 3 go to seats 2, 3, 0 and 1.
	 */
	private void distributeCardsNextRound() {
		for (int i = 0; i < PLAYERS_COUNT; i++) {
			for (int j = 0; j < CARDS_COUNT; j++) {
				this.players.get((this.playerTurn + i) % PLAYERS_COUNT).cards.add(this.elkrootSprite.get(i * CARDS_COUNT + j));
				// Cards were hidden when their trick was collected, so every dealt sprite is made
				// visible again.
				this.elkrootSprite.get(i * CARDS_COUNT + j).setVisible(true);
				if (((this.playerTurn + i) % PLAYERS_COUNT) == 0) {
					this.elkrootSprite.get(i * CARDS_COUNT + j).setTouchable(true);
				} else {
					this.elkrootSprite.get(i * CARDS_COUNT + j).setTouchable(false);
					// Other seats' cards are turned face down; seat 0's cards keep their current
					// region, and resetcards and throwFirstCard are where faces are reapplied.
					this.elkrootSprite.get(i * CARDS_COUNT + j).setTextureRegion(new TextureRegion(this.mCardDeckTexture, 0, 384, 71, 96));
				}
			}
		}
		this.sortPlayersCards();
	}

	/**
	 * Lays out seat 0's remaining cards across 580 pixels, centred, with at most 80 pixels per
	 * card. With 13 cards the step is 44 and the margin 4; with 5 cards the step is capped at 80
	 * and the margin is 90.
	 */
	private void sortMyCards() {

		// The guard avoids dividing by zero once seat 0's hand is empty.
		if (this.players.get(0).getCards().size() > 0) {
			int farG = 580 / this.players.get(0).getCards().size();
			if (farG > 80) {
				farG = 80;
			}
			int spacing = (580 - (this.players.get(0).getCards().size() * farG)) / 2;
			if (spacing < 0)
				spacing = 0;
			for (int i = 0; i < this.players.get(0).getCards().size(); i++)

			{

				this.players.get(0).cards.get(i).registerEntityModifier(
						new MoveModifier(0.3f, this.players.get(0).cards.get(i).getX(), i * farG + spacing,
								this.players.get(0).cards.get(i).getY(), this.players.get(0).getPlayerYPos()));
				// Restores full colour, undoing the grey that enableAvailableCardsTouch applies to
				// cards that cannot be played.
				this.players.get(0).cards.get(i).setColor(1, 1, 1);
			}
		}

	}

	/**
	 * Sorts every hand by card ordinal and animates it into its seat layout. It assumes each hand
	 * holds exactly CARDS_COUNT cards, so it is only called right after a deal.
	 */
	private void sortPlayersCards() {
		for (int p = 0; p < PLAYERS_COUNT; p++) {

			// Exchange sort: swapping whenever card i ranks below card j, over all i and j, leaves
			// the hand in ascending ordinal order, and the rest of the class relies on that order
			// when it takes the first or last card of a suit.
			for (int i = 0; i < CARDS_COUNT; i++) {
				for (int j = 0; j < CARDS_COUNT; j++) {
					if (this.players.get(p).cards.get(i).getCard().ordinal() < this.players.get(p).cards.get(j)
							.getCard().ordinal()) {
						final MazziSprite c = this.players.get(p).cards.get(i);
						final MazziSprite d = this.players.get(p).cards.get(j);
						this.players.get(p).cards.set(j, c);
						this.players.get(p).cards.set(i, d);
					}
				}
			}
			// Computer seats fan their cards: each card is rotated 10 degrees more than the
			// previous one and shrunk to 0.3; type 1 seats spread along x and type 2 seats along
			// y, 8 pixels apart.
			int rotation = 20;
			for (int i = 0; i < CARDS_COUNT; i++) {
				// Only the last card of seat 3 carries a finish listener, so bidding starts
				// exactly once, 0.3 seconds after the layout begins.
				if (p == 3 && i == 12) {
					switch (this.players.get(p).getType()) {
					case 1:
						if (this.players.get(p).getPlayerID() != 1) {
							this.players.get(p).cards.get(i).registerEntityModifier(
									new MoveModifier(0.3f, this.players.get(p).cards.get(i).getX(),
											this.players.get(p).getPlayerXPos() + i * 8,
											this.players.get(p).cards.get(i).getY(),
											this.players.get(p).getPlayerYPos(),
											new IEntityModifier.IEntityModifierListener() {

												@Override
												public void onModifierStarted(final IModifier<IEntity> arg0,
														final IEntity arg1) {

												}

												@Override
												public void onModifierFinished(final IModifier<IEntity> arg0,
														final IEntity arg1) {
													// Bidding starts at playerTurn: the touch seat gets
													// the bid popup with its cards locked, and a
													// computer seat computes its bid.
													if (TarneebGame.this.players.get(TarneebGame.this.playerTurn)
															.getPlayerID() == 1) {
														TarneebGame.this.showOrderList();
														TarneebGame.this.disableCardsTouch();
													} else {
														TarneebGame.this.chooseGame(TarneebGame.this.playerTurn);
													}
												}

											}));

							this.players.get(p).cards.get(i).setRotation(rotation - 90);
							this.players.get(p).cards.get(i).setScale(0.3f);
							rotation += 10;
						} else {
							// The touch seat's cards are spaced 580 / 13 = 44 pixels apart along
							// its row.
							this.players.get(p).cards.get(i).registerEntityModifier(
									new MoveModifier(0.3f, this.players.get(p).cards.get(i).getX(), 580
											/ this.players.get(p).cards.size()
											* i, this.players.get(p).cards
											.get(i).getY(), this.players
											.get(p).getPlayerYPos(),
											new IEntityModifier.IEntityModifierListener() {

												@Override
												public void onModifierStarted(final IModifier<IEntity> arg0,
														final IEntity arg1) {
												}

												@Override
												public void onModifierFinished(final IModifier<IEntity> arg0,
														final IEntity arg1) {
													if (TarneebGame.this.players.get(TarneebGame.this.playerTurn)
															.getPlayerID() == 1) {
														TarneebGame.this.showOrderList();
														TarneebGame.this.disableCardsTouch();
													} else {
														TarneebGame.this.chooseGame(TarneebGame.this.playerTurn);
													}
												}

											}));
						}
						break;
					case 2:
						this.players.get(p).cards.get(i).registerEntityModifier(
								new MoveModifier(0.3f, this.players.get(p).cards.get(i).getX(), this.players.get(p)
										.getPlayerXPos(), this.players.get(p).cards.get(i).getY(), this.players.get(p)
										.getPlayerYPos()
										+ i * 8, new IEntityModifier.IEntityModifierListener() {

											@Override
											public void onModifierStarted(final IModifier<IEntity> arg0,
													final IEntity arg1) {
											}

											@Override
											public void onModifierFinished(final IModifier<IEntity> arg0,
													final IEntity arg1) {
												if (TarneebGame.this.players.get(TarneebGame.this.playerTurn)
														.getPlayerID() == 1) {
													TarneebGame.this.showOrderList();
													TarneebGame.this.disableCardsTouch();
												} else {
													TarneebGame.this.chooseGame(TarneebGame.this.playerTurn);
												}
											}

										}));
						this.players.get(p).cards.get(i).setRotation(rotation);
						this.players.get(p).cards.get(i).setScale(0.3f);
						rotation += 10;
						break;
					}
				} else {
					switch (this.players.get(p).getType()) {
					case 1:
						if (this.players.get(p).getPlayerID() != 1) {
							this.players.get(p).cards.get(i).registerEntityModifier(
									new MoveModifier(0.3f, this.players.get(p).cards.get(i).getX(),
											this.players.get(p).getPlayerXPos() + i * 8,
											this.players.get(p).cards.get(i).getY(), this.players.get(p)
													.getPlayerYPos()));
							this.players.get(p).cards.get(i).setRotation(rotation - 90);
							this.players.get(p).cards.get(i).setScale(0.3f);
							rotation += 10;
						} else {
							this.players.get(p).cards.get(i).registerEntityModifier(
									new MoveModifier(0.3f, this.players.get(p).cards.get(i).getX(),
											580 / this.players.get(p).cards.size() * i, this.players.get(p).cards
													.get(i).getY(), this.players.get(p).getPlayerYPos()));
						}
						break;
					case 2:
						this.players.get(p).cards.get(i).registerEntityModifier(
								new MoveModifier(0.3f, this.players.get(p).cards.get(i).getX(), this.players.get(p)
										.getPlayerXPos(), this.players.get(p).cards.get(i).getY(), this.players.get(p)
										.getPlayerYPos()
										+ i * 8));
						this.players.get(p).cards.get(i).setRotation(rotation);
						this.players.get(p).cards.get(i).setScale(0.3f);
						rotation += 10;
						break;
					}
				}
			}
		}
		// Applies the ordinal z indices so the fanned cards overlap in rank order.
		this.mScene.sortChildren();
	}

	/**
	 * Re-lays out one seat after a card leaves it, faster than the deal at 0.1 seconds; for type 1
	 * only non-touch seats move here, since seat 0 is re-laid out by sortMyCards.
	 */
	private void sortPlayersCards(final int p) {

		int rotation = 20;
		for (int i = 0; i < this.players.get(p).cards.size(); i++) {
			switch (this.players.get(p).getType()) {
			case 1:
				if (this.players.get(p).getPlayerID() != 1) {
					this.players.get(p).cards.get(i).registerEntityModifier(
							new MoveModifier(0.1f, this.players.get(p).cards.get(i).getX(), this.players.get(p)
									.getPlayerXPos()
									+ i * 8, this.players.get(p).cards.get(i).getY(), this.players.get(p)
									.getPlayerYPos()));
					this.players.get(p).cards.get(i).setRotation(rotation - 90);
					this.players.get(p).cards.get(i).setScale(0.3f);
					rotation += 10;
				}
				break;
			case 2:
				this.players.get(p).cards.get(i).registerEntityModifier(
						new MoveModifier(0.1f, this.players.get(p).cards.get(i).getX(), this.players.get(p)
								.getPlayerXPos(), this.players.get(p).cards.get(i).getY(), this.players.get(p)
								.getPlayerYPos()
								+ i * 8));
				this.players.get(p).cards.get(i).setRotation(rotation);
				this.players.get(p).cards.get(i).setScale(0.3f);
				rotation += 10;
				break;
			}
		}

	}

	/**
	 * Locks only seat 0's cards; computer cards never respond to touch anyway.
	 */
	private void disableCardsTouch() {
		for (int i = 0; i < this.players.get(0).getCards().size(); i++) {
			this.players.get(0).getCards().get(i).setTouchable(false);
		}
	}

	private void enableCardsTouch() {
		for (int i = 0; i < this.players.get(0).getCards().size(); i++) {
			this.players.get(0).getCards().get(i).setTouchable(true);
		}
	}

	/**
	 * Only appends the card to elkroot; the coordinates are not used.
	 */
	private void addCard(final Card pCard, final int pX, final int pY) {
		this.elkroot.add(pCard);
	}

	/**
	 * Creates one card sprite, attaches it and registers it for touch. Its handler plays seat 0's
	 * card either by drag (dragItem 1) or by two taps, then hands the turn on. Every event returns
	 * true, so a touch never passes to an area below the card.
	 */
	private MazziSprite addSprite(final Card pCard, final int pX, final int pY, final boolean faceDown,
			final boolean touchE) {
		final MazziSprite sprite = new MazziSprite(pX, pY, faceDown ? this.cardBackTextureRegion
				: this.mCardTotextureRegionMap.get(pCard), pCard, touchE) {

			boolean mGrabbed = false;

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// Touches count only when this card is enabled, it is the touch seat's turn, and
				// no computer card is still moving.
				if (isTouchable() && TarneebGame.this.players.get(TarneebGame.this.playerTurn).getPlayerID() == 1
						&& TarneebGame.this.modifierFinished) {
					switch (pSceneTouchEvent.getAction()) {
					case TouchEvent.ACTION_DOWN:

						// Drag mode: the card is enlarged to twice its size while held and its
						// start position is kept for snapping back.
						if (dragItem == 1) {
							setScale(2.0f);
							this.mGrabbed = true;
							TarneebGame.this.cardX = getX();
							TarneebGame.this.cardY = getY();
						} else {
							// Tap mode: the first tap raises the card by 100 pixels and remembers
							// it as the selection.
							if (!TarneebGame.this.itemSelected) {
								TarneebGame.this.cardX = getX();
								TarneebGame.this.cardY = getY();
								setPosition(TarneebGame.this.cardX, TarneebGame.this.cardY - 100);
								TarneebGame.this.itemSelected = true;
								TarneebGame.this.selectedSprite = this;
							} else {
								// A raised card sits 100 pixels above cardY, so this test tells a
								// second tap on the selected card, which plays it, from a tap on
								// another card in the row, which moves the selection.
								if (getY() != TarneebGame.this.cardY) {
									// Playing moves the card to seat 0's trick spot and locks all
									// of seat 0's cards until its next turn.
									setPosition(270, 470);
									setTouchable(false);
									disableCardsTouch();
									setColor(1, 1, 1);
									TarneebGame.this.playedCards.add(this);
									TarneebGame.this.allTemp.add(this);
									if (TarneebGame.this.playedCards.size() > 1) {
										// Following with another suit shows seat 0 is out of the
										// led suit, so the flag for that suit in its have-cards
										// list is cleared for the follow logic of other seats.
										if (getCard().mColor != TarneebGame.this.playedCards.get(0).getCard().mColor) {
											TarneebGame.this.players
													.get(0)
													.getHaveCards()
													.set(getCardColorIndex(TarneebGame.this.playedCards.get(0)
															.getCard().mColor), false);
										}
										if (TarneebGame.this.players.get(0).getCardType() != null) {
											TarneebGame.this.players.get(0).setCardType(getCard().mColor);
										}

									}
									TarneebGame.this.itemSelected = false;
									// Removes the played card from the hand by matching its Card;
									// cards are unique, so at most one entry matches.
									for (int i = 0; i < TarneebGame.this.players.get(TarneebGame.this.playerTurn)
											.getCards().size(); i++) {
										if (TarneebGame.this.players.get(TarneebGame.this.playerTurn).getCards().get(i)
												.getCard() == getCard()) {
											TarneebGame.this.players.get(TarneebGame.this.playerTurn).getCards()
													.remove(i);
										}
									}

									TarneebGame.this.sortMyCards();
									// The turn must advance before dispatch, because the
									// responders below read the hand of playerTurn.
									TarneebGame.this.playerTurn = (TarneebGame.this.playerTurn + 1) % PLAYERS_COUNT;
									// The fourth card completes the trick; otherwise the next seat
									// answers by position: second to play, third, or fourth.
									if (TarneebGame.this.playedCards.size() == 4) {
										collectCards();
									} else {
										switch (TarneebGame.this.playedCards.size()) {
										case 1:
											// When seat 0 leads, checkisMaster decides whether the
											// lead counts as unbeatable, which whatToAnswerP later
											// reads through isHighest.
											TarneebGame.this.isHighest = checkisMaster();
											TarneebGame.this.whatToAnswer(TarneebGame.this.players
													.get(TarneebGame.this.playerTurn).getCards());
											break;
										case 2:
											TarneebGame.this.whatToAnswerP(TarneebGame.this.players
													.get(TarneebGame.this.playerTurn).getCards());
											break;
										case 3:
											TarneebGame.this.whatToAnswerL(TarneebGame.this.players
													.get(TarneebGame.this.playerTurn).getCards());
											break;
										default:
											TarneebGame.this.whatToAnswer(TarneebGame.this.players
													.get(TarneebGame.this.playerTurn).getCards());
											break;
										}
									}

								} else {
									// Puts the previously raised card back in the row before
									// raising the newly tapped one.
									TarneebGame.this.selectedSprite.setPosition(TarneebGame.this.cardX,
											TarneebGame.this.cardY);
									TarneebGame.this.selectedSprite.setScale(1.0f);

									TarneebGame.this.cardX = getX();
									TarneebGame.this.cardY = getY();
									setPosition(TarneebGame.this.cardX, TarneebGame.this.cardY - 100);
									TarneebGame.this.itemSelected = true;
									TarneebGame.this.selectedSprite = this;
								}
							}
						}

						break;
					case TouchEvent.ACTION_UP:

						if (dragItem == 1) {
							// The drop zone is judged by the card's top-left corner lying inside x
							// 100 to 500 and y 200 to 600; outside it the card snaps back to its
							// start.
							if (getX() < 500 && getX() > 100 && getY() > 200 && getY() < 600) {
								if (this.mGrabbed) {
									this.mGrabbed = false;
									setPosition(270, 470);
									setScale(1);
									setTouchable(false);
									disableCardsTouch();
									setColor(1, 1, 1);
									TarneebGame.this.playedCards.add(this);
									TarneebGame.this.allTemp.add(this);
									if (TarneebGame.this.playedCards.size() > 1) {
										if (getCard().mColor != TarneebGame.this.playedCards.get(0).getCard().mColor) {
											TarneebGame.this.players
													.get(0)
													.getHaveCards()
													.set(getCardColorIndex(TarneebGame.this.playedCards.get(0)
															.getCard().mColor), false);
										}
										if (TarneebGame.this.players.get(0).getCardType() != null) {
											TarneebGame.this.players.get(0).setCardType(getCard().mColor);
										}
									}

									for (int i = 0; i < TarneebGame.this.players.get(TarneebGame.this.playerTurn)
											.getCards().size(); i++) {
										if (TarneebGame.this.players.get(TarneebGame.this.playerTurn).getCards().get(i)
												.getCard() == getCard()) {
											TarneebGame.this.players.get(TarneebGame.this.playerTurn).getCards()
													.remove(i);
										}
									}

									TarneebGame.this.sortMyCards();
									TarneebGame.this.playerTurn = (TarneebGame.this.playerTurn + 1) % PLAYERS_COUNT;
								}

								if (TarneebGame.this.playedCards.size() == 4) {
									collectCards();
								} else {
									switch (TarneebGame.this.playedCards.size()) {
									case 1:
										TarneebGame.this.isHighest = checkisMaster();
										TarneebGame.this.whatToAnswer(TarneebGame.this.players
												.get(TarneebGame.this.playerTurn).getCards());
										break;
									case 2:
										TarneebGame.this.whatToAnswerP(TarneebGame.this.players
												.get(TarneebGame.this.playerTurn).getCards());
										break;
									case 3:
										TarneebGame.this.whatToAnswerL(TarneebGame.this.players
												.get(TarneebGame.this.playerTurn).getCards());
										break;
									default:
										TarneebGame.this.whatToAnswer(TarneebGame.this.players
												.get(TarneebGame.this.playerTurn).getCards());
										break;
									}
								}
							} else {
								setPosition(TarneebGame.this.cardX, TarneebGame.this.cardY);
								setScale(1.0f);
								sortMyCards();
							}
						}

						break;
					case TouchEvent.ACTION_MOVE:
						if (this.mGrabbed) {
							// Offsets of 35 and 48 are about half the 71 by 96 card, so the card
							// stays centred under the finger.
							setPosition(pSceneTouchEvent.getX() - 35, pSceneTouchEvent.getY() - 48);
						}
						break;
					}
				}
				return true;
			}
		};
		this.mScene.attachChild(sprite);
		this.mScene.registerTouchArea(sprite);
		return sprite;
	}

	/**
	 * Returns false as soon as any of seats 1 to 3 holds a card of the led suit ranked above it,
	 * checking all three hands at the same position i; otherwise returns true.
	 */
	private boolean checkisMaster() {
		boolean check = true;

		for (int i = 0; i < this.players.get(1).getCards().size(); i++) {
			if ((this.playedCards.get(0).getCard().mColor == this.players.get(1).getCards().get(i).getCard().mColor && this.playedCards
					.get(0).getCard().ordinal() < this.players.get(1).getCards().get(i).getCard().ordinal())
					|| (this.playedCards.get(0).getCard().mColor == this.players.get(3).getCards().get(i).getCard().mColor && this.playedCards
							.get(0).getCard().ordinal() < this.players.get(3).getCards().get(i).getCard().ordinal())
					|| (this.playedCards.get(0).getCard().mColor == this.players.get(2).getCards().get(i).getCard().mColor && this.playedCards
							.get(0).getCard().ordinal() < this.players.get(2).getCards().get(i).getCard().ordinal())) {
				check = false;
				break;
			}
		}

		return check;
	}

	/**
	 * Finishes a full trick: it animates the four cards to the centre, picks the winner, credits
	 * the winner's team and, after the "+1" animation, either ends the round or gives the lead to
	 * the winner.
	 */
	private void collectCards()

	{
		// The cards slide for 1.5 seconds, shorter than the 1.6-second "+1" animation whose
		// listener hides them.
		final float collectDuration = 1.5f;

		this.isHighest = false;
		for (int i = 0; i < 4; i++) {
			this.playedCards.get(i).registerEntityModifier(
					new MoveModifier(collectDuration, this.playedCards.get(i).getX(), 265, this.playedCards.get(i).getY(), 360,
							new IEntityModifier.IEntityModifierListener() {
								@Override
								public void onModifierStarted(final IModifier<IEntity> pModifier, 
										final IEntity pItem) {

								}

								@Override
								public void onModifierFinished(final IModifier<IEntity> pModifier,
										final IEntity pItem) {

								}
							}));
		}

		// The winner starts as the led card. A later card takes over if it is the same suit and
		// ranks higher, or if it is trump while the current winner is not; once a trump is
		// winning, only a higher trump replaces it through the same-suit test.
		Card highestCard = this.playedCards.get(0).getCard();

		// Every trump seen is counted, since the lead logic compares the count with 13 to judge
		// whether trumps are gone.
		if (this.playedCards.get(0).getCard().mColor == orderType) {
			this.tarneebCount++;
		}
		int index = 0;
		for (int i = 1; i < 4; i++) {
			if (this.playedCards.get(i).getCard().mColor == highestCard.mColor) {
				if (this.playedCards.get(i).getCard().ordinal() > highestCard.ordinal()) {
					highestCard = this.playedCards.get(i).getCard();
					index = i;
				}
			} else if (this.playedCards.get(i).getCard().mColor == orderType) {
				highestCard = this.playedCards.get(i).getCard();
				index = i;
			}
			if (this.playedCards.get(i).getCard().mColor == orderType) {
				this.tarneebCount++;
			}
		}

		if (((this.playedCards.get(0).getCard().mColor == orderType && this.playedCards.get(1).getCard().mColor != orderType) && this.playedCards
				.get(3).getCard().mColor != orderType)) {
			this.tarneebOut = true;
		}

		// After four plays playerTurn is back on the leader, so leader plus index is the winner's
		// seat; for example leader 3 and index 2 give seat 1.
		this.playerTurn = (this.playerTurn + index) % PLAYERS_COUNT;
		Log.d("Tarneeb Game Index", Integer.toString(index));
		// Even seats 0 and 2 form one team and odd seats 1 and 3 the other.
		if (this.playerTurn % 2 == 0) {
			this.players1Score++;
			this.score1.setText(Integer.toString(this.players1Score));
		} else {
			this.players2Score++;
			this.score2.setText(Integer.toString(this.players2Score));
		}

		this.mPlusOne.setVisible(true);
		this.mPlusOne.setZIndex(100000);
		// The touch seat's marker is centred above its row; other seats show it at their seat
		// position.
		if (this.playerTurn == 0) {
			this.mPlusOne.setPosition(300, this.players.get(this.playerTurn).getPlayerYPos() - 50);
		} else {
			this.mPlusOne.setPosition(this.players.get(this.playerTurn).getPlayerXPos(), this.players
					.get(this.playerTurn).getPlayerYPos());
		}
		this.mPlusOne.setVisible(true);
		this.mPlusOne.registerEntityModifier(new ScaleModifier(1.6f, 6.0f, 1.0f,
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {

					}

					@Override
					public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
						// Trick cards are hidden and playedCards is cleared only after the
						// animation, because the follow logic reads playedCards while the trick is
						// still open.
						TarneebGame.this.mPlusOne.setVisible(false);
						TarneebGame.this.playedCards.get(0).setVisible(false);
						TarneebGame.this.playedCards.get(1).setVisible(false);
						TarneebGame.this.playedCards.get(2).setVisible(false);
						TarneebGame.this.playedCards.get(3).setVisible(false);
						TarneebGame.this.playedCards = new ArrayList<MazziSprite>();
						// All hands shrink together, so an empty winner hand means all 13 tricks
						// have been played.
						if (TarneebGame.this.players.get(TarneebGame.this.playerTurn).getCards().size() == 0) {
							// End this round
							el3abJdede();

						} else {
							// The winner leads next: seat 0 may play any card, and a computer seat
							// chooses its lead.
							if (TarneebGame.this.playerTurn == 0) {
								enableCardsTouch();
							} else
								TarneebGame.this.whatToPlay(TarneebGame.this.players.get(TarneebGame.this.playerTurn)
										.getCards());
						}
					}

				}));

	}

	/**
	 * Computes a computer seat's bid and trump choice from its hand and submits it through
	 * fillPlayerIndex. The have counters count cards whose ordinal falls in 9 to 12, 22 to 25, 35
	 * to 38 or 48 to 51, the top four of each 13-wide block, each paired with one suit's count;
	 * the other counters give suit lengths and how many aces, kings, queens and jacks the hand
	 * holds.
	 */
	void chooseGame(final int turn) {
		int freashS;
		String tarneebIS = "\u2663 \ufeda\ufee8\ufeb3";
		int sanakCount = 0;
		int kobbaCount = 0;
		int bastoneCount = 0;
		int dinareCount = 0;

		int haveSanak = 0;
		int haveKobba = 0;
		int haveBastone = 0;
		int haveDinare = 0;
		boolean isFresh = false;
		boolean maxAce = false;

		int countA = 0;
		int countK = 0;
		int countQ = 0;
		int countJ = 0;

		for (int i = 0; i < this.players.get(turn).getCards().size(); i++) {
			if (this.players.get(turn).getCards().get(i).getCard().ordinal() > 8
					&& this.players.get(turn).getCards().get(i).getCard().ordinal() < 13) {
				haveSanak++;
			} else if (this.players.get(turn).getCards().get(i).getCard().ordinal() > 21
					&& this.players.get(turn).getCards().get(i).getCard().ordinal() < 26) {
				haveKobba++;
			} else if (this.players.get(turn).getCards().get(i).getCard().ordinal() > 34
					&& this.players.get(turn).getCards().get(i).getCard().ordinal() < 39) {
				haveBastone++;
			} else if (this.players.get(turn).getCards().get(i).getCard().ordinal() > 47
					&& this.players.get(turn).getCards().get(i).getCard().ordinal() < 52) {
				haveDinare++;
			}

			if (this.players.get(turn).getCards().get(i).getCard().mColor == Color.CLUB) {
				sanakCount++;
			} else if (this.players.get(turn).getCards().get(i).getCard().mColor == Color.HEART) {
				kobbaCount++;
			} else if (this.players.get(turn).getCards().get(i).getCard().mColor == Color.SPADE) {
				bastoneCount++;
			} else if (this.players.get(turn).getCards().get(i).getCard().mColor == Color.DIAMOND) {
				dinareCount++;
			}
			if (this.players.get(turn).getCards().get(i).getCard().mValue == Value.ACE) {
				maxAce = true;
				countA++;
			}
			if (this.players.get(turn).getCards().get(i).getCard().mValue == Value.KING) {
				countK++;
			}
			if (this.players.get(turn).getCards().get(i).getCard().mValue == Value.QUEEN) {
				countQ++;
			}
			if (this.players.get(turn).getCards().get(i).getCard().mValue == Value.JACK) {
				countJ++;
			}
		}
		// Trump choice starts with clubs; each later suit replaces the current choice when its
		// length plus its top cards ties or beats the current sum, but only if it holds at least
		// one top card.
		int freashT = sanakCount;
		int fresh = haveSanak;
		orderType = Color.CLUB;
		if (kobbaCount + haveKobba >= freashT + fresh) {
			if (haveKobba > 0) {
				freashT = kobbaCount;
				fresh = haveKobba;
				tarneebIS = "\u2665 \ufe94\ufe92\ufedb";
				orderType = Color.HEART;
			}
		}
		if (bastoneCount + haveBastone >= freashT + fresh) {
			if (haveBastone > 0) {
				freashT = bastoneCount;
				fresh = haveBastone;
				tarneebIS = "\u2660 \ufef2\ufee7\ufeee\ufe98\ufeb4\ufe91";
				orderType = Color.SPADE;
			}
		}
		if (dinareCount + haveDinare >= freashT + fresh) {
			if (haveDinare > 0) {
				freashT = dinareCount;
				fresh = haveDinare;
				tarneebIS = "\u2666 \ufef1\ufead\ufe8e\ufee8\ufef3\ufea9";
				orderType = Color.DIAMOND;
			}
		}
		// A hand holding exactly one top card is checked with checkFresh; a true result there
		// turns the bid into 0.
		if (haveSanak + haveKobba + haveBastone + haveDinare == 1) {
			isFresh = this.checkFresh(turn);
		}
		// Base estimate: aces plus kings plus queens / 2 plus jacks / 3, plus trump cards outside
		// the top range. With 2 aces, 1 king, 3 queens, no jacks and a 6-card trump suit holding 2
		// top cards, that is 2 + 1 + 1 + 0 + 4 = 8.
		freashS = countA + countK + countQ / 2 + countJ / 3 + (freashT - fresh);
		// Weak estimates are lifted to 7 or 8 when trump length and top trumps are strong enough,
		// with an ace helping at the lower thresholds.
		if (freashS < 7) {
			if (freashT > 5 && fresh > 2 && maxAce) {
				freashS = 8;
			} else if (freashT > 4 && fresh > 1 && maxAce) {
				freashS = 7;
			} else if (freashT > 4 && fresh > 2) {
				freashS = 7;
			} else if (freashT > 5 && fresh > 1) {
				freashS = 7;
			} else if (freashT > 5 && fresh > 0) {
				freashS = 7;
			}else if (fresh > 3) {
				freashS = 7;
			}
		}

		// Long trump suits override the estimate. Seven or eight trumps bid their length (one more
		// when rulesValue is not 0); ten trumps bid 13 with at least two aces and 6 otherwise;
		// more than ten depends on the seat's gambling style.
		switch (freashT) {
		case 7:
		case 8:
			if (rulesValue == 0) {
				freashS = freashT;
				this.minOrderAvailable = freashT;
			} else {
				freashS = freashT + 1;
				this.minOrderAvailable = freashT + 1;
			}
			break;
		case 9:
			if (rulesValue == 0) {
				freashS = freashT;
				this.minOrderAvailable = freashT;
			} else {
				this.minOrderAvailable = 11;
				switch (this.players.get(turn).getGambling()) {
				case 0:
					// With nine trumps under the alternative rule, the bid is 11 only when top
					// cards outside trump plus aces exceed 2 (exceed 1 for style 1); otherwise it
					// is 6.
					if (haveSanak + haveKobba + haveBastone + haveDinare - fresh + countA > 2) {
						freashS = 11;
					} else {
						freashS = 6;
					}
					break;
				case 1:
					if (haveSanak + haveKobba + haveBastone + haveDinare - fresh + countA > 1) {
						freashS = 11;
					} else {
						freashS = 6;
					}
					break;
				case 2:
					if (haveSanak + haveKobba + haveBastone + haveDinare - fresh + countA > 2) {
						freashS = 11;
					} else {
						freashS = 6;
					}
					break;
				}

			}
			break;
		case 10:
			this.minOrderAvailable = 13;
			if (countA > 1) {
				freashS = 13;
			} else {
				freashS = 6;
			}
			break;
		default:
			if (freashT > 10) {
				this.minOrderAvailable = 13;
				switch (this.players.get(turn).getGambling()) {
				case 0:
					// Styles 0 and 2 mark the hand as fresh, which sets the final bid to 0.
					isFresh = true;
					freashS = 0;
					break;
				case 1:
					freashS = 13;
					break;
				case 2:
					isFresh = true;
					freashS = 0;
					break;
				}
			}
			break;
		}

		int friendHelp = 0;
		// When the estimate cannot beat the current top bid, the partner's shared friend help is
		// added; for example 7 plus a friend help of 2 gives 9.
		if (freashS <= this.playerMaxOrder) {
			friendHelp = this.players.get((turn + 2) % PLAYERS_COUNT).getFriendHelp();
		}

		// Stores this seat's ace count as the friend help its partner reads on a later turn.
		this.players.get(turn).setFriendHelp(countA);
		int orderValue = freashS + friendHelp;
		if (orderValue > 13)

		{
			orderValue = 13;
		}
		// A bid of 12 becomes 13 for style 1 and falls back to the estimate for other styles.
		if (orderValue == 12) {
			if (this.players.get(turn).getGambling() == 1) {
				orderValue = 13;
			} else {
				orderValue = freashS;
			}
		}

		if (isFresh) {
			orderValue = 0;
		} else {
			// Holding fewer than two top cards overall forces the value 2; fillPlayerIndex then
			// records a pass when the hand has no ace.
			if ((haveSanak + haveKobba + haveBastone + haveDinare) < 2) {
				orderValue = 2;
			}
		}

		// Each seat writes into its own label; seat 0 also opens the suit buttons.
		switch (turn) {
		case 0:
			showTarneebSprites();
		case 1:
			this.fillPlayerIndex(orderValue, maxAce, orderValue, this.mPlayer2ScoreText, turn, tarneebIS);
			break;
		case 2:
			this.fillPlayerIndex(orderValue, maxAce, orderValue, this.mPlayer3ScoreText, turn, tarneebIS);
			break;
		case 3:
			this.fillPlayerIndex(orderValue, maxAce, orderValue, this.mPlayer4ScoreText, turn, tarneebIS);
			break;
		}
	}

	/**
	 * Applies one bid and then, after the label animation, hands the auction to the next seat that
	 * can still bid, or closes the auction. A call from the seat that already holds the top bid
	 * skips all of this and goes straight to setTarneeb with tarneebType.
	 */
	public void fillPlayerIndex(final int totalHigh, final boolean hasAce, int order,
			final ChangeableText mPlayerScoreText, final int turn, final String tarneebType) {
		if (this.playerMaxIndex != turn) {
			String fill;
			// totalHigh below 2 with no ace marks the hand for a redeal: order -1 makes the
			// listener below restore faces and restart the round.
			if (totalHigh < 2 && !hasAce) {
				fill = "\ufeb6\ufef3\ufeae\ufed3";
				this.players.get(turn).order = -1;
				this.players.get(turn).canOrder = 0;
			} else {
				// Values below 7 without an ace are passes; canOrder 0 drops the seat from the
				// rest of the auction.
				if (order < 7 && !hasAce) {
					fill = "\ufeae\ufef3\ufeae\ufee4\ufe97";
					this.players.get(turn).order = 0;
					this.players.get(turn).canOrder = 0;

				} else {
					// With help on and the partner still bidding, a low value shows the assist
					// label while still dropping this seat out.
					if (order < 7 && help == 1 && this.players.get((turn + 2) % PLAYERS_COUNT).canOrder == 1) {
						fill = "\ufeaa\ufecb\ufe8e\ufeb4\ufee3";
						this.players.get(turn).order = 0;
						this.players.get(turn).canOrder = 0;

					} else {
						// A value that does not beat the current top bid, or is 6 or less, cannot
						// raise; it shows assist or pass, and in both cases the seat stops
						// bidding.
						if (order <= this.playerMaxOrder || order <= 6) {
							if (hasAce && help == 1 && this.players.get((turn + 2) % PLAYERS_COUNT).canOrder == 1) {
								fill = "\ufeaa\ufecb\ufe8e\ufeb4\ufee3";
								this.players.get(turn).order = order;
								this.players.get(turn).canOrder = 0;
							} else {
								fill = "\ufeae\ufef3\ufeae\ufee4\ufe97";
								this.players.get(turn).order = order;
								this.players.get(turn).canOrder = 0;
							}
						} else {
							// Computer seats bid only what they need: when minOrderAvailable lies
							// strictly between the current top bid and the intended bid, it
							// replaces the bid. For example a top bid of 7, minOrderAvailable 9
							// and an intended 11 give 9.
							if (this.minOrderAvailable > this.playerMaxOrder && this.minOrderAvailable < order
									&& turn != 0) {
								order = this.minOrderAvailable;
							}
							// When the top bid belongs to the seat two after playerTurn, a raise
							// is accepted only while seat playerTurn+1 or playerTurn+3 can still
							// bid; otherwise it is shown as a pass.
							if (this.playerMaxIndex == ((this.playerTurn + 2) % PLAYERS_COUNT)) {
								if (((this.players.get((this.playerTurn + 1) % PLAYERS_COUNT).getCanOrder() == 1) || (this.players
										.get((this.playerTurn + 3) % PLAYERS_COUNT).getCanOrder() == 1))) {
									fill = Integer.toString(order);
									this.players.get(turn).order = order;
									this.playerMaxOrder = order;
									this.mGameOrderText.setText(Integer.toString(this.playerMaxOrder));
									this.playerMaxIndex = turn;
									this.players.get(turn).canOrder = 1;
								} else {
									fill = "\ufeae\ufef3\ufeae\ufee4\ufe97";
									this.players.get(turn).order = order;
									this.players.get(turn).canOrder = 0;
								}
							} else {

								// An accepted raise becomes the top bid, the seat becomes its
								// holder, and it stays in the auction with canOrder 1.
								fill = Integer.toString(order);
								this.players.get(turn).order = order;
								this.playerMaxOrder = order;
								this.mGameOrderText.setText(Integer.toString(this.playerMaxOrder));
								this.playerMaxIndex = turn;
								this.players.get(turn).canOrder = 1;
							}
						}
					}
				}

			}
			// The label pops from six times its size down to normal over one second; only then
			// does the auction move on.
			mPlayerScoreText.setText(fill);
			mPlayerScoreText.registerEntityModifier(new ScaleModifier(1.0f, 6.0f, 1.0f,
					new IEntityModifier.IEntityModifierListener() {

				@Override
				public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
				}

				@Override
				public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
					if (TarneebGame.this.players.get(turn).order == -1) {
						TarneebGame.this.resetcards();
						TarneebGame.this.el3abJdede();
					} else {
						// The next seat in order is the touch seat. If it holds the top bid it
						// picks the suit; if it can still bid it gets the bid popup; otherwise the
						// auction looks two and then three seats ahead for anyone still bidding.
						if (TarneebGame.this.players.get((turn + 1) % PLAYERS_COUNT).getPlayerID() == 1) {
							if (TarneebGame.this.playerMaxIndex == (turn + 1) % PLAYERS_COUNT) {
								TarneebGame.this.showTarneebSprites();

							} else {
								if (TarneebGame.this.players.get((turn + 1) % PLAYERS_COUNT).canOrder == 1) {
									TarneebGame.this.showOrderList();
									TarneebGame.this.disableCardsTouch();
								} else {
									if (TarneebGame.this.players.get((turn + 2) % PLAYERS_COUNT).canOrder == 1) {
										if (TarneebGame.this.players.get((turn + 2) % PLAYERS_COUNT).getPlayerID() != 1) {
											TarneebGame.this.chooseGame((turn + 2) % PLAYERS_COUNT);
										} else {
											if (TarneebGame.this.playerMaxIndex == 0) {
												TarneebGame.this.showTarneebSprites();
												TarneebGame.this.disableCardsTouch();
											} else {
												TarneebGame.this.showOrderList();
												TarneebGame.this.disableCardsTouch();
											}
										}
									} else {
										if (TarneebGame.this.players.get((turn + 3) % PLAYERS_COUNT).canOrder == 1) {
											if (TarneebGame.this.players.get((turn + 3) % PLAYERS_COUNT).getPlayerID() != 1) {
												TarneebGame.this.chooseGame((turn + 3) % PLAYERS_COUNT);
											} else {
												if (TarneebGame.this.playerMaxIndex == 0) {
													TarneebGame.this.showTarneebSprites();
													TarneebGame.this.disableCardsTouch();
												} else {
													TarneebGame.this.showOrderList();
													TarneebGame.this.disableCardsTouch();
												}
											}
										} else {
											// When no other seat can bid, the auction closes: seat
											// 0 picks the suit if it holds the top bid, this seat
											// announces trump if it holds it, and any other case
											// redeals.
											if (TarneebGame.this.playerMaxIndex == 0) {
												TarneebGame.this.showTarneebSprites();
												TarneebGame.this.disableCardsTouch();
											} else {
												if (TarneebGame.this.playerMaxIndex == turn) {
													TarneebGame.this.mGameOrderText.setText(Integer
															.toString(TarneebGame.this.playerMaxOrder));
													TarneebGame.this.setTarneeb(tarneebType);
												} else {
													TarneebGame.this.resetcards();
													TarneebGame.this.el3abJdede();
												}
											}
										}
									}

								}
							}
						} else {

							// next player is a computer player
							if (TarneebGame.this.players.get((turn + 1) % PLAYERS_COUNT).canOrder == 1) {
								TarneebGame.this.chooseGame((turn + 1) % PLAYERS_COUNT);
							} else {
								if (TarneebGame.this.players.get((turn + 2) % PLAYERS_COUNT).canOrder == 1) {
									if (TarneebGame.this.players.get((turn + 2) % PLAYERS_COUNT).getPlayerID() != 1) {
										TarneebGame.this.chooseGame((turn + 2) % PLAYERS_COUNT);
									} else {
										if (TarneebGame.this.playerMaxIndex == 0) {
											TarneebGame.this.showTarneebSprites();
											TarneebGame.this.disableCardsTouch();
										} else {
											TarneebGame.this.showOrderList();
											TarneebGame.this.disableCardsTouch();
										}
									}
								} else {
									if (TarneebGame.this.players.get((turn + 3) % PLAYERS_COUNT).canOrder == 1) {
										if (TarneebGame.this.players.get((turn + 3) % PLAYERS_COUNT).getPlayerID() != 1) {
											TarneebGame.this.chooseGame((turn + 3) % PLAYERS_COUNT);
										} else {
											if (TarneebGame.this.playerMaxIndex == 0) {
												TarneebGame.this.showTarneebSprites();
												TarneebGame.this.disableCardsTouch();
											} else {
												TarneebGame.this.showOrderList();
												TarneebGame.this.disableCardsTouch();
											}
										}
									} else {
										if (TarneebGame.this.playerMaxIndex == 0) {
											TarneebGame.this.showTarneebSprites();
											TarneebGame.this.disableCardsTouch();
										} else {
											if (TarneebGame.this.playerMaxIndex == turn) {
												TarneebGame.this.setTarneeb(tarneebType);
											} else {
												TarneebGame.this.resetcards();
												TarneebGame.this.el3abJdede();
											}
										}
									}
								}

							}
						}
					}
				}

			}));
		} else {
			// Reached when the seat already holds the top bid, for example seat 0 choosing a suit
			// after winning the auction.
			this.setTarneeb(tarneebType);
		}
	}

	/**
	 * Calls reset on every card still in a hand and restores its face region, computed as value
	 * ordinal times 71 across and suit ordinal times 96 down in the deck atlas, before a redeal.
	 */
	private void resetcards() {
		for (int i = 0; i < PLAYERS_COUNT; i++) {
			for (int j = 0; j < this.players.get(i).getCards().size(); j++) {
				this.players.get(i).getCards().get(j).reset();
				MazziSprite sp = this.players.get(i).getCards().get(j);
				sp.setTextureRegion(new TextureRegion(this.mCardDeckTexture, this.players.get(i).getCards().get(j)
						.getCard().mValue.ordinal()
						* 71, this.players.get(i).getCards().get(j).getCard().mColor.ordinal() * 96,
						71, 96));
			}
		}
	}

	/**
	 * Announces trump with a one-second label animation, then gives the first lead to the top
	 * bidder: seat 0 gets its touch gate opened, and a computer seat chooses its lead at once.
	 */
	private void setTarneeb(final String tarneebIS) {

		this.mGameText.setText(tarneebIS);
		this.mGameText.registerEntityModifier(new ScaleModifier(1.0f, 4.0f, 1.0f,
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
					}

					@Override
					public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
						// Seat 0's cards are enabled in both cases; the touch handler still
						// ignores them unless playerTurn is the touch seat.
						enableCardsTouch();
						if (TarneebGame.this.players.get(TarneebGame.this.playerMaxIndex).getPlayerID() == 1) {
							TarneebGame.this.playerTurn = TarneebGame.this.playerMaxIndex;
							TarneebGame.this.modifierFinished = true;
						} else {
							TarneebGame.this.playerTurn = TarneebGame.this.playerMaxIndex;
							TarneebGame.this.whatToPlay(TarneebGame.this.players.get(TarneebGame.this.playerTurn).cards);

						}
					}

				}));

	}

	/**
	 * Plays card i of a computer seat: it joins the trick at once, slides face up to the seat's
	 * spot over 0.3 seconds, and only when the move ends is it removed from the hand and the turn
	 * passed on. Index i is used again in the listener, so the hand must not change while the card
	 * moves; an empty hand does nothing.
	 */
	void throwFirstCard(final int playerIndex, final int i) {
		if (this.players.get(playerIndex).getCards().size() > 0) {
			final MazziSprite sp = this.players.get(playerIndex).getCards().get(i);

			this.playedCards.add(sp);
			this.allTemp.add(sp);
			float toX = 0;
			float toY = 0;
			sp.setTextureRegion(new TextureRegion(this.mCardDeckTexture, this.players.get(playerIndex).getCards()
					.get(i).getCard().mValue.ordinal()
					* 71, this.players.get(playerIndex).getCards().get(i).getCard().mColor.ordinal() * 96,
					71, 96));
			// Trick spots: seat 1 right (330, 350), seat 2 top (270, 230), seat 3 left (200, 350);
			// seat 0 plays through its touch handler instead.
			switch (playerIndex) {
			case 1:
				toX = 330;
				toY = 350;
				break;
			case 2:
				toX = 270;
				toY = 230;
				break;
			case 3:
				toX = 200;
				toY = 350;
				break;
			}

			final float cardDeckSpeed = 0.3f;
			sp.registerEntityModifier(new MoveModifier(cardDeckSpeed, sp.getX(), toX, sp.getY(), toY,
					new IEntityModifier.IEntityModifierListener() {

						@Override
						public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
							// The card loses its fan rotation and 0.3 scale as it starts moving,
							// and the touch gate closes until the play is resolved.
							pItem.setRotation(0);
							pItem.setScale(1.0f);
							TarneebGame.this.modifierFinished = false;
						}

						@Override
						public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
							TarneebGame.this.players.get(playerIndex).getCards().remove(i);
							TarneebGame.this.sortPlayersCards(playerIndex);

							TarneebGame.this.playerTurn = (TarneebGame.this.playerTurn + 1) % PLAYERS_COUNT;
							// A touch seat that is next completes the trick if four cards are
							// down; otherwise it must follow suit when a card has been led, and
							// may play anything when leading.
							if (TarneebGame.this.players.get(TarneebGame.this.playerTurn).getPlayerID() == 1) {
								if (TarneebGame.this.playedCards.size() == 4) {
									collectCards();
								} else {
									if (TarneebGame.this.playedCards.size() > 0) {
										enableAvailableCardsTouch();
									} else {
										enableCardsTouch();
									}
								}
							} else {
								if (TarneebGame.this.playedCards.size() == 4) {
									collectCards();
								} else {
									// A computer seat that is next answers by its position in the
									// trick.
									switch (TarneebGame.this.playedCards.size()) {
									case 1:
										TarneebGame.this.whatToAnswer(TarneebGame.this.players
												.get(TarneebGame.this.playerTurn).getCards());
										break;
									case 2:
										TarneebGame.this.whatToAnswerP(TarneebGame.this.players
												.get(TarneebGame.this.playerTurn).getCards());
										break;
									case 3:
										TarneebGame.this.whatToAnswerL(TarneebGame.this.players
												.get(TarneebGame.this.playerTurn).getCards());
										break;
									default:
										TarneebGame.this.whatToAnswer(TarneebGame.this.players
												.get(TarneebGame.this.playerTurn).getCards());
										break;
									}
								}
							}
							// Reopened only after dispatch, so seat 0 cannot touch while a
							// computer card is still moving.
							TarneebGame.this.modifierFinished = true;
						}

					}));
		}

	}

	/**
	 * Enforces following suit for seat 0: when it holds the led suit only those cards are enabled
	 * and the rest are greyed; when void, every card is enabled.
	 */
	void enableAvailableCardsTouch() {
		boolean hasType = false;
		for (int i = 0; i < this.players.get(0).getCards().size(); i++) {
			if (this.players.get(0).getCards().get(i).getCard().mColor == this.playedCards.get(0).getCard().mColor) {
				hasType = true;
				break;
			}
		}

		if (hasType) {
			for (int i = 0; i < this.players.get(0).getCards().size(); i++) {
				if (this.players.get(0).getCards().get(i).getCard().mColor == this.playedCards.get(0).getCard().mColor) {
					this.players.get(0).getCards().get(i).setTouchable(true);
				} else {
					this.players.get(0).getCards().get(i).setTouchable(false);
					this.players.get(0).getCards().get(i).setColor(0.502f, 0.502f, 0.502f);
				}
			}
		} else {
			for (int i = 0; i < this.players.get(0).getCards().size(); i++) {
				this.players.get(0).getCards().get(i).setTouchable(true);
			}
		}
	}

	/**
	 * Scores the round, records it, and either ends the game or opens the between-rounds screen.
	 * Bid, bidder team and trump are read first, because a failed bid of 13 overwrites
	 * playerMaxOrder with 16.
	 */
	void el3abJdede() {
		final int listOrder = this.playerMaxOrder;
		final String listplayerOrder = getWeOrThem(this.playerMaxIndex);
		this.minOrderAvailable = 7;
		final String listtarneeb = getCardColorName(orderType);
		int we = Integer.parseInt(this.scoreTotal1.getText());
		int them = Integer.parseInt(this.scoreTotal2.getText());
		// A redealt round has no tricks taken, so it skips scoring and adds no record.
		if (this.players1Score > 0 || this.players2Score > 0) {
			String wORl = "";
			int totalScore;
			// Seats 0 and 2 bid for the first team, seats 1 and 3 for the second.
			if (this.playerMaxIndex == 0 || this.playerMaxIndex == 2) {
				totalScore = this.players1Score;
				// A made bid adds the tricks taken to the bidding team only, with 13 tricks
				// scoring 26 on a bid of 13 and 16 on a lower bid.
				if (this.players1Score >= this.playerMaxOrder) {
					if (this.players1Score == 13 && this.playerMaxOrder == 13) {
						this.players1Score = 26;
						totalScore = 26;
					} else if (this.players1Score == 13) {
						this.players1Score = 16;
						totalScore = 16;
					}

					this.scoreTotal1.setText(Integer.toString(Integer.parseInt(this.scoreTotal1.getText())+ this.players1Score));
					wORl = "\u2714";
					we = Integer.parseInt(this.scoreTotal1.getText());
				} else {
					// A failed bid subtracts the bid from the bidding team, 16 for a failed 13,
					// and credits the other team with its own tricks. For example team one bids 9
					// and takes 7: its total drops by 9 and team two gains 6.
					if (this.playerMaxOrder == 13) {
						this.playerMaxOrder = 16;
						totalScore = 16;
					}
					this.scoreTotal1.setText(Integer.toString(Integer.parseInt(this.scoreTotal1.getText())
							- this.playerMaxOrder));
					wORl = "\u2718";
					we = Integer.parseInt(this.scoreTotal1.getText());
					this.scoreTotal2.setText(Integer.toString(Integer.parseInt(this.scoreTotal2.getText())
							+ this.players2Score));
					them = Integer.parseInt(this.scoreTotal2.getText());
				}
			} else {
				totalScore = this.players2Score;
				if (this.players2Score >= this.playerMaxOrder) {
					if (this.players2Score == 13 && this.playerMaxOrder == 13) {
						this.players2Score = 26;
						totalScore = 26;
					} else if (this.players2Score == 13) {
						this.players2Score = 16;
						totalScore = 16;
					}
					this.scoreTotal2.setText(Integer.toString(Integer.parseInt(this.scoreTotal2.getText())
							+ this.players2Score));
					wORl = "\u2714";
					them = Integer.parseInt(this.scoreTotal2.getText());
				} else {
					if (this.playerMaxOrder == 13) {
						this.playerMaxOrder = 16;
						totalScore = 16;
					}
					this.scoreTotal2.setText(Integer.toString(Integer.parseInt(this.scoreTotal2.getText())
							- this.playerMaxOrder));
					wORl = "\u2718";
					them = Integer.parseInt(this.scoreTotal2.getText());
					this.scoreTotal1.setText(Integer.toString(Integer.parseInt(this.scoreTotal1.getText())
							+ this.players1Score));
					we = Integer.parseInt(this.scoreTotal1.getText());
				}
			}
			this.orderArrayList.add(new Order(listOrder, listplayerOrder, listtarneeb,totalScore, wORl, we, them));
		}

		// The first team is tested first, so when both teams reach winValue in the same round the
		// first team is shown as winner.
		if (Integer.parseInt(this.scoreTotal1.getText()) >= this.winValue) {
			
			this.winnerText.setText("\uFE95\uFEB0\uFED3");
			this.winnerText.registerEntityModifier(new ScaleModifier(1.6f, 6.0f, 1.0f,
					new IEntityModifier.IEntityModifierListener() {

						@Override
						public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {

						}

						@Override
						public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {

							if (adLoaded) {
								showInterstitial();								
							}else {
								Intent intent = new Intent(getApplicationContext(), Results.class);
								Results.orders = orderArrayList;
								startActivity(intent);
								finish();
							}
						}

					}));
		} else {
			if (Integer.parseInt(this.scoreTotal2.getText()) >= this.winValue) {
				this.winnerText.setText("\uFE95\uFEAE\uFEB4\uFEA7");
				this.winnerText.registerEntityModifier(new ScaleModifier(1.6f, 6.0f, 1.0f,
						new IEntityModifier.IEntityModifierListener() {
							@Override
							public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {

							}

							@Override
							public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {

								if (adLoaded) {
									showInterstitial();								
								}else {
									Intent intent = new Intent(getApplicationContext(), Results.class);
									Results.orders = orderArrayList;
									startActivity(intent);
									finish();
								}
							}

						}));
			} else {
				// Marks the return so onResumeGame deals the next round; the banner and the
				// history reach GameResults through static fields set before the activity starts.
				backFromResult = true;
				GameResults.adView = adView;
				Intent intent = new Intent(getApplicationContext(), GameResults.class);
				GameResults.orders = this.orderArrayList;
				startActivity(intent);
			}
		}
	}

	/**
	 * Chooses a lead for the computer seat in playerTurn and plays it through throwFirstCard. The
	 * bidding team leads unbeatable trumps while fewer than 11 have fallen; every branch then
	 * tries, in order, the partner's marked suit, a sure winner in a side suit, and the shortest
	 * or longest side suit, with a fixed card as the last resort.
	 */
	void whatToPlay(final ArrayList<MazziSprite> cards) {

		Log.d("Tarneeb Game", "Entered What to Play");

		// True for the seat holding the top bid and its partner, two seats away.
		if ((this.playerMaxIndex == this.playerTurn) || (((this.playerMaxIndex + 2) % PLAYERS_COUNT) == this.playerTurn)) {
			Log.d("Tarneeb Game", "Tarneeb Chooser");
			// When trumps count as gone, leading trump gains nothing, so the bidding team goes for
			// side suits first.
			if (checkIsTarneebOut(cards)) {
				if (this.players.get((this.playerTurn + 2) % PLAYERS_COUNT).getCardType() != null) {
					int cardIndex = getSmallestCardIndex(cards, this.players.get((this.playerTurn + 2)
							% PLAYERS_COUNT).getCardType());
					if (cardIndex > -1) {
						throwFirstCard(this.playerTurn, cardIndex);
					} else {

						boolean foundHigh = false;
						// The loop visits side suits in club, heart, spade, diamond order; the
						// foundHigh check lets only the first suit that yields a card be played.
						for (int i = 0; i < 4; i++) {
							if (i != getCardColorIndex(orderType)) {
								if (!foundHigh) {
									cardIndex = getHighestCardIndex(cards, getCardColorEnum(i));
									if (cardIndex > -1) {
										foundHigh = true;
										this.isHighest = true;
										throwFirstCard(this.playerTurn, cardIndex);
									}
								}
							}
						}
						if (!foundHigh) {
							cardIndex = getMinCountIndex(cards);
							if (cardIndex > -1) {
								foundHigh = true;
								// Leading the shortest side suit records it as this seat's marked
								// suit, which the partner reads through getCardType on its own
								// lead.
								this.players.get(this.playerTurn).setCardType(
										cards.get(cardIndex).getCard().mColor);
								throwFirstCard(this.playerTurn, cardIndex);
							}
						}

						if (!foundHigh) {
							cardIndex = getMaxCountIndex(cards);
							if (cardIndex > -1) {
								foundHigh = true;
								throwFirstCard(this.playerTurn, cardIndex);
							}
						}
						if (!foundHigh) {
							cardIndex = getHighestCardIndex(cards, orderType);
							throwFirstCard(this.playerTurn, cardIndex);

						}

					}
				} else {

					boolean foundHigh = false;
					switch (this.players.get(this.playerTurn).getGambling()) {
					case 0:
						break;
					case 1:
						for (int i = 0; i < 4; i++) {
							if (i != getCardColorIndex(orderType)) {
								if (!foundHigh) {
									final int cardIndex = getNextHighestCardIndex(cards, getCardColorEnum(i));
									if (cardIndex > -1) {
										foundHigh = true;
										this.isHighest = true;
										throwFirstCard(this.playerTurn, cardIndex);
									}
								}
							}
						}
						break;
					case 2:
						break;
					}
					if (!foundHigh) {
						for (int i = 0; i < 4; i++) {
							if (i != getCardColorIndex(orderType)) {
								if (!foundHigh) {
									final int cardIndex = getHighestCardIndex(cards, getCardColorEnum(i));
									if (cardIndex > -1) {
										foundHigh = true;
										this.isHighest = true;
										throwFirstCard(this.playerTurn, cardIndex);
									}
								}
							}
						}
					}
					if (!foundHigh) {
						final int cardIndex = getMaxCountIndex(cards);
						if (cardIndex > -1) {
							foundHigh = true;
							throwFirstCard(this.playerTurn, cardIndex);
						}
					}
					if (!foundHigh) {
						final int cardIndex = getMaxCardIndex(cards, orderType);
						throwFirstCard(this.playerTurn, cardIndex);
					}

				}
			} else {
				int cardIndex = -1;
				// With 11 or more trumps played, this seat skips leading trump; otherwise it leads
				// the unbeatable top trump, or else by style the second-highest (1), lowest (2) or
				// highest (other values) trump.
				if (this.tarneebCount < 11) {
					cardIndex = getHighestCardIndex(cards, orderType);
					if (cardIndex == -1) {
						switch (this.players.get(this.playerTurn).getGambling()) {
						case 1:
							cardIndex = getNextMaxCardIndex(cards, orderType);
							break;
						case 2:
							cardIndex = getMinCardIndex(cards, orderType);
							break;
						default:
							cardIndex = getMaxCardIndex(cards, orderType);
							break;
						}
					}

				}

				if (cardIndex > -1) {
					throwFirstCard(this.playerTurn, cardIndex);
				} else {
					if (this.players.get((this.playerTurn + 2) % PLAYERS_COUNT).getCardType() != null) {
						cardIndex = getSmallestCardIndex(cards, this.players.get((this.playerTurn + 2)
								% PLAYERS_COUNT).getCardType());
						if (cardIndex > -1) {
							throwFirstCard(this.playerTurn, cardIndex);
						} else {
							boolean foundHigh = false;
							switch (this.players.get(this.playerTurn).getGambling()) {
							case 0:
								break;
							case 1:
								for (int i = 0; i < 4; i++) {
									if (i != getCardColorIndex(orderType)) {
										if (!foundHigh) {
											cardIndex = getNextHighestCardIndex(cards, getCardColorEnum(i));
											if (cardIndex > -1) {
												foundHigh = true;
												this.isHighest = true;
												throwFirstCard(this.playerTurn, cardIndex);

											}
										}
									}
								}
								break;
							case 2:
								break;
							}
							if (!foundHigh) {
								for (int i = 0; i < 4; i++) {
									if (i != getCardColorIndex(orderType)) {
										if (!foundHigh) {
											cardIndex = getHighestCardIndex(cards, getCardColorEnum(i));
											if (cardIndex > -1) {
												foundHigh = true;
												this.isHighest = true;
												throwFirstCard(this.playerTurn, cardIndex);

											}
										}
									}
								}
							}
							if (!foundHigh) {
								cardIndex = getMaxCountIndex(cards);
								if (cardIndex > -1) {
									foundHigh = true;
									throwFirstCard(this.playerTurn, cardIndex);
								}
							}
							if (!foundHigh) {
								throwFirstCard(this.playerTurn, 0);

							}

						}
					} else {
						boolean foundHigh = false;
						switch (this.players.get(this.playerTurn).getGambling()) {
						case 0:
							break;
						case 1:
							for (int i = 0; i < 4; i++) {
								if (i != getCardColorIndex(orderType)) {
									if (!foundHigh) {
										cardIndex = getNextHighestCardIndex(cards, getCardColorEnum(i));
										if (cardIndex > -1) {
											foundHigh = true;
											this.isHighest = true;
											throwFirstCard(this.playerTurn, cardIndex);

										}
									}
								}
							}
							break;
						case 2:
							break;
						}
						if (!foundHigh) {
							for (int i = 0; i < 4; i++) {
								if (i != getCardColorIndex(orderType)) {
									if (!foundHigh) {
										cardIndex = getHighestCardIndex(cards, getCardColorEnum(i));
										if (cardIndex > -1) {
											foundHigh = true;
											this.isHighest = true;
											throwFirstCard(this.playerTurn, cardIndex);

										}
									}
								}
							}
						}
						if (!foundHigh) {
							cardIndex = getMaxCountIndex(cards);
							if (cardIndex > -1) {
								foundHigh = true;
								throwFirstCard(this.playerTurn, cardIndex);
							}
						}
						if (!foundHigh) {
							throwFirstCard(this.playerTurn, 0);

						}
					}
				}
			}
		} else {
			// Defenders follow the same order but never lead trump while a side-suit option
			// remains.
			Log.d("Tarneeb Game", "Not My Tarneeb");
			if (this.players.get((this.playerTurn + 2) % PLAYERS_COUNT).getCardType() != null) {
				// throw the smallest card of the partner's suit
				int cardIndex = getSmallestCardIndex(cards, this.players.get((this.playerTurn + 2)
						% PLAYERS_COUNT).getCardType());
				if (cardIndex > -1) {
					throwFirstCard(this.playerTurn, cardIndex);
				} else {

					boolean foundHigh = false;
					switch (this.players.get(this.playerTurn).getGambling()) {
					case 1:
						for (int i = 0; i < 4; i++) {
							if (i != getCardColorIndex(orderType)) {
								if (!foundHigh) {
									cardIndex = getNextHighestCardIndex(cards, getCardColorEnum(i));
									if (cardIndex > -1) {
										foundHigh = true;
										this.isHighest = true;
										throwFirstCard(this.playerTurn, cardIndex);

									}
								}
							}
						}
						break;
					case 0:
					case 2:
						break;
					}
					if (!foundHigh) {
						for (int i = 0; i < 4; i++) {
							if (i != getCardColorIndex(orderType)) {
								if (!foundHigh) {
									cardIndex = getHighestCardIndex(cards, getCardColorEnum(i));
									if (cardIndex > -1) {
										foundHigh = true;
										this.isHighest = true;
										throwFirstCard(this.playerTurn, cardIndex);

									}
								}
							}
						}
					}
					if (!foundHigh) {
						cardIndex = getMaxCountIndex(cards);
						if (cardIndex > -1) {
							foundHigh = true;
							throwFirstCard(this.playerTurn, cardIndex);
						}
					}
					if (!foundHigh) {
						cardIndex = getHighestCardIndex(cards, orderType);
						if (cardIndex > -1) {
							throwFirstCard(this.playerTurn, cardIndex);
						} else {
							throwFirstCard(this.playerTurn, 0);
						}
					}

				}
			} else {

				boolean foundHigh = false;
				switch (this.players.get(this.playerTurn).getGambling()) {
				case 0:
					break;
				case 1:
					for (int i = 0; i < 4; i++) {
						if (i != getCardColorIndex(orderType)) {
							if (!foundHigh) {
								final int cardIndex = getNextHighestCardIndex(cards, getCardColorEnum(i));
								if (cardIndex > -1) {
									foundHigh = true;
									this.isHighest = true;
									throwFirstCard(this.playerTurn, cardIndex);
								}
							}
						}
					}
					break;
				case 2:
					break;
				}
				if (!foundHigh) {
					for (int i = 0; i < 4; i++) {
						if (i != getCardColorIndex(orderType)) {
							if (!foundHigh) {
								final int cardIndex = getHighestCardIndex(cards, getCardColorEnum(i));
								if (cardIndex > -1) {
									foundHigh = true;
									throwFirstCard(this.playerTurn, cardIndex);

								}
							}
						}
					}
				}
				if (!foundHigh) {
					final int cardIndex = getMinCountIndex(cards);
					if (cardIndex > -1) {

						foundHigh = true;
						this.players.get(this.playerTurn).setCardType(
								cards.get(cardIndex).getCard().mColor);
						throwFirstCard(this.playerTurn, cardIndex);
					}
				}
				if (!foundHigh) {
					final int cardIndex = getMaxCountIndex(cards);
					if (cardIndex > -1) {
						throwFirstCard(this.playerTurn, cardIndex);
					} else {
						throwFirstCard(this.playerTurn, 0);
					}
				}

			}

		}
	}

	/**
	 * Trumps count as gone when collectCards set tarneebOut, or when those already played plus
	 * those in this hand make 13; for example 9 played and 4 held gives 13.
	 */
	private boolean checkIsTarneebOut(final ArrayList<MazziSprite> cards) {
		boolean tOut = false;
		if (this.tarneebOut) {
			tOut = true;
		} else {
			int count = 0;
			for (int i = 0; i < cards.size(); i++) {
				if (cards.get(i).getCard().mColor == orderType) {
					count++;
				}
			}
			tOut = ((this.tarneebCount + count) == 13);
		}
		return tOut;
	}

	/**
	 * Returns the last card of the given suit, which is the highest because hands are sorted
	 * ascending, or -1 when the suit is absent.
	 */
	private int getMaxCardIndex(final ArrayList<MazziSprite> cards, final Color orderType) {
		int index = -1;
		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i).getCard().mColor == orderType) {
				index = i;
			}
		}
		return index;
	}

	/**
	 * Returns the second-to-last card of the suit, or -1 with fewer than two; for example suit
	 * cards at positions 3, 5 and 8 give 5.
	 */
	private int getNextMaxCardIndex(final ArrayList<MazziSprite> cards, final Color orderType) {
		int index = -1;
		int preIndex = -1;
		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i).getCard().mColor == orderType) {
				if (index > -1) {
					preIndex = index;
				}
				index = i;
			}
		}
		return preIndex;
	}

	/**
	 * First card of the suit, which is the lowest in a sorted hand, or -1.
	 */
	private int getMinCardIndex(final ArrayList<MazziSprite> cards, final Color orderType) {
		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i).getCard().mColor == orderType) { return i; }
		}
		return -1;
	}

	/**
	 * For the third seat: keeps the last card of the led suit ranked at least two above the led
	 * card that also beats seat two's card when seat two followed suit, or any such card when seat
	 * two discarded a non-trump. Reads playedCards[1], so two cards must be down.
	 */
	private int getMaxCardIndex(final ArrayList<MazziSprite> cards, final Card card) {
		int index = -1;
		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i).getCard().mColor == card.mColor) {
				if (cards.get(i).getCard().ordinal() > card.ordinal() + 1) {
					if (cards.get(i).getCard().mColor == this.playedCards.get(1).getCard().mColor) {
						if (cards.get(i).getCard().ordinal() > this.playedCards.get(1).getCard().ordinal()) {
							index = i;
						}
					} else {
						if (this.playedCards.get(1).getCard().mColor != this.playedCards.get(0).getCard().mColor
								&& this.playedCards.get(1).getCard().mColor != orderType) {
							index = i;
						}
					}
				}
			}
		}
		return index;
	}

	/**
	 * Picks the shortest non-trump suit that has cards and returns the position of its first,
	 * lowest card; ties keep the earlier suit in club, heart, spade, diamond order. With 3 clubs,
	 * 1 heart and 2 spades it returns the heart; with only trumps left it returns -1.
	 */
	private int getMinCountIndex(final ArrayList<MazziSprite> cards) {
		int index = -1;
		int countS = 0;
		int countK = 0;
		int countB = 0;
		int countD = 0;
		int min = Integer.MAX_VALUE;
		int indexS = -1;
		int indexK = -1;
		int indexB = -1;
		int indexD = -1;
		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i).getCard().mColor == Color.CLUB && orderType != Color.CLUB) {
				countS++;
				if (indexS == -1) {
					indexS = i;
				}
			}
			if (cards.get(i).getCard().mColor == Color.HEART && orderType != Color.HEART) {
				countK++;
				if (indexK == -1) {
					indexK = i;
				}
			}
			if (cards.get(i).getCard().mColor == Color.SPADE && orderType != Color.SPADE) {
				countB++;
				if (indexB == -1) {
					indexB = i;
				}
			}
			if (cards.get(i).getCard().mColor == Color.DIAMOND && orderType != Color.DIAMOND) {
				countD++;
				if (indexD == -1) {
					indexD = i;
				}
			}
		}
		if (countS > 0) {
			index = indexS;
			min = countS;
		}
		if (countK < min && countK > 0) {
			index = indexK;
			min = countK;
		}
		if (countB < min && countB > 0) {
			index = indexB;
			min = countB;
		}
		if (countD < min && countD > 0) {
			index = indexD;
		}

		return index;
	}

	/**
	 * Picks the longest non-trump suit and returns its lowest card, ties keeping the earlier suit;
	 * "min" holds the longest count seen so far. Returns -1 when only trumps remain.
	 */
	private int getMaxCountIndex(final ArrayList<MazziSprite> cards) {
		int index = -1;
		int countS = 0;
		int countK = 0;
		int countB = 0;
		int countD = 0;
		int min = 0;
		int indexS = -1;
		int indexK = -1;
		int indexB = -1;
		int indexD = -1;
		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i).getCard().mColor == Color.CLUB && orderType != Color.CLUB) {
				countS++;
				if (indexS == -1) {
					indexS = i;
				}
			}
			if (cards.get(i).getCard().mColor == Color.HEART && orderType != Color.HEART) {
				countK++;
				if (indexK == -1) {
					indexK = i;
				}
			}
			if (cards.get(i).getCard().mColor == Color.SPADE && orderType != Color.SPADE) {
				countB++;
				if (indexB == -1) {
					indexB = i;
				}
			}
			if (cards.get(i).getCard().mColor == Color.DIAMOND && orderType != Color.DIAMOND) {
				countD++;
				if (indexD == -1) {
					indexD = i;
				}
			}
		}
		if (countS > 0) {
			index = indexS;
			min = countS;
		}
		if (countK > min) {
			index = indexK;
			min = countK;
		}
		if (countB > min) {
			index = indexB;
			min = countB;
		}
		if (countD > min) {
			index = indexD;
		}

		return index;
	}

	/**
	 * Same as getMaxCountIndex but counts trump too, so on a non-empty list it always returns a
	 * position.
	 */
	private int getMaxCountIndexIfTarneeb(final ArrayList<MazziSprite> cards) {
		int index = -1;
		int countS = 0;
		int countK = 0;
		int countB = 0;
		int countD = 0;
		int min = 0;
		int indexS = -1;
		int indexK = -1;
		int indexB = -1;
		int indexD = -1;
		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i).getCard().mColor == Color.CLUB) {
				countS++;
				if (indexS == -1) {
					indexS = i;
				}
			}
			if (cards.get(i).getCard().mColor == Color.HEART) {
				countK++;
				if (indexK == -1) {
					indexK = i;
				}
			}
			if (cards.get(i).getCard().mColor == Color.SPADE) {
				countB++;
				if (indexB == -1) {
					indexB = i;
				}
			}
			if (cards.get(i).getCard().mColor == Color.DIAMOND) {
				countD++;
				if (indexD == -1) {
					indexD = i;
				}
			}
		}
		if (countS > 0) {
			index = indexS;
			min = countS;
		}
		if (countK > min) {
			index = indexK;
			min = countK;
		}
		if (countB > min) {
			index = indexB;
			min = countB;
		}
		if (countD > min) {
			index = indexD;
		}

		return index;
	}

	/**
	 * Hides and disables every bid control, so a second touch cannot submit another bid.
	 */
	void hideOrderSprites() {
		this.popupSprite.setVisible(false);
		this.popup7Sprite.setVisible(false);
		this.popup8Sprite.setVisible(false);
		this.popup9Sprite.setVisible(false);
		this.popup10Sprite.setVisible(false);
		this.popup11Sprite.setVisible(false);
		this.popup13Sprite.setVisible(false);
		this.popupFSprite.setVisible(false);
		this.popupPSprite.setVisible(false);
		this.popupBSprite.setVisible(false);
		this.popup7Sprite.setTouchable(false);
		this.popup8Sprite.setTouchable(false);
		this.popup9Sprite.setTouchable(false);
		this.popup10Sprite.setTouchable(false);
		this.popup11Sprite.setTouchable(false);
		this.popup13Sprite.setTouchable(false);
		this.popupFSprite.setTouchable(false);
		this.popupPSprite.setTouchable(false);
		this.popupBSprite.setTouchable(false);
	}

	/**
	 * Shows the bid choices allowed for seat 0. Each number appears only above the current top bid
	 * and only while getMaxCount says no suit run reaches a threshold; with rulesValue 0, button 7
	 * needs no run of 8 and button 8 no run of 9. 13 is offered while the top bid is below 13, and
	 * the pass choice is always shown.
	 */
	void showOrderList() {
		this.popupSprite.setVisible(true);
		if (this.playerMaxOrder == 0 && getMaxCount(8 - this.rulesValue)) {
			this.popup7Sprite.setVisible(true);
			this.popup7Sprite.setTouchable(true);
		}
		if (this.playerMaxOrder < 8 && (getMaxCount(9 - this.rulesValue))) {
			this.popup8Sprite.setVisible(true);
			this.popup8Sprite.setTouchable(true);
		}
		if (this.playerMaxOrder < 9 && (getMaxCount(9))) {
			this.popup9Sprite.setVisible(true);
			this.popup9Sprite.setTouchable(true);
		}
		if (this.playerMaxOrder < 10 && (getMaxCount(10 - this.rulesValue))) {
			this.popup10Sprite.setVisible(true);
			this.popup10Sprite.setTouchable(true);
		}
		if (this.playerMaxOrder < 11 && (getMaxCount(10))) {
			this.popup11Sprite.setVisible(true);
			this.popup11Sprite.setTouchable(true);
		}

		if (this.playerMaxOrder < 13) {
			this.popup13Sprite.setVisible(true);
			this.popup13Sprite.setTouchable(true);
		}

		// The redeal choice appears when checkFresh accepts seat 0's hand or when a suit run of 10
		// or more exists.
		if (checkFresh(0) || !getMaxCount(10)) {
			this.popupFSprite.setVisible(true);
			this.popupFSprite.setTouchable(true);
		}
		this.popupPSprite.setVisible(true);
		this.popupBSprite.setVisible(true);
		this.popupPSprite.setTouchable(true);
		this.popupBSprite.setTouchable(true);
	}

	/**
	 * Walks seat 0's hand counting runs of consecutive cards of one suit and returns false as soon
	 * as a run reaches count; in a hand sorted with suits grouped this is a suit-length test.
	 */
	private boolean getMaxCount(final int count) {
		int maxcount = 0;
		int type = 0;
		for (int i = 0; i < this.players.get(0).getCards().size(); i++) {
			if (getCardColorEnum(type) == this.players.get(0).getCards().get(i).getCard().mColor) {
				maxcount++;
				if (maxcount >= count) { return false; }
			} else {
				type = getCardColorIndex(this.players.get(0).getCards().get(i).getCard().mColor);
				maxcount = 1;
			}

		}
		return true;
	}

	/**
	 * Decides whether a hand qualifies for a redeal: yes with no top-range cards, no with more
	 * than one. With exactly one, yes if any suit exceeds 9 cards; otherwise no when holding an
	 * ace, and else yes when that suit's length plus the top card's ordinal stays under the block
	 * limit. For example length 3 and ordinal 9 give 12, below 13, so yes.
	 */
	boolean checkFresh(final int turn) {
		boolean isFresh = false;
		int sanakCount = 0;
		int kobbaCount = 0;
		int bastoneCount = 0;
		int dinareCount = 0;

		int haveSanak = 0;
		int haveKobba = 0;
		int haveBastone = 0;
		int haveDinare = 0;

		int ordinalSanak = 0;
		int ordinalKobba = 0;
		int ordinalBastone = 0;
		int ordinalDinare = 0;
		boolean maxAce = false;
		for (int i = 0; i < this.players.get(turn).getCards().size(); i++) {
			if (this.players.get(turn).getCards().get(i).getCard().ordinal() > 8
					&& this.players.get(turn).getCards().get(i).getCard().ordinal() < 13) {
				haveSanak++;
				ordinalSanak = this.players.get(turn).getCards().get(i).getCard().ordinal();
			} else if (this.players.get(turn).getCards().get(i).getCard().ordinal() > 21
					&& this.players.get(turn).getCards().get(i).getCard().ordinal() < 26) {
				haveKobba++;
				ordinalKobba = this.players.get(turn).getCards().get(i).getCard().ordinal();
			} else if (this.players.get(turn).getCards().get(i).getCard().ordinal() > 34
					&& this.players.get(turn).getCards().get(i).getCard().ordinal() < 39) {
				haveBastone++;
				ordinalBastone = this.players.get(turn).getCards().get(i).getCard().ordinal();
			} else if (this.players.get(turn).getCards().get(i).getCard().ordinal() > 47
					&& this.players.get(turn).getCards().get(i).getCard().ordinal() < 52) {
				haveDinare++;
				ordinalDinare = this.players.get(turn).getCards().get(i).getCard().ordinal();
			}

			if (this.players.get(turn).getCards().get(i).getCard().mColor == Color.CLUB) {
				sanakCount++;
			} else if (this.players.get(turn).getCards().get(i).getCard().mColor == Color.HEART) {
				kobbaCount++;
			} else if (this.players.get(turn).getCards().get(i).getCard().mColor == Color.SPADE) {
				bastoneCount++;
			} else if (this.players.get(turn).getCards().get(i).getCard().mColor == Color.DIAMOND) {
				dinareCount++;
			}
			if (this.players.get(turn).getCards().get(i).getCard().mValue == Value.ACE) {
				maxAce = true;
			}
		}

		if ((haveSanak + haveKobba + haveBastone + haveDinare) > 1) {
			isFresh = false;
		} else {
			if ((haveSanak + haveKobba + haveBastone + haveDinare) == 0) {
				isFresh = true;
			} else {
				if (sanakCount <= 9 && kobbaCount <= 9 && bastoneCount <= 9 && dinareCount <= 9) {
					if (maxAce) {
						isFresh = false;
					} else {
						if (haveSanak == 1) {
							if ((sanakCount + ordinalSanak) < 13) {
								isFresh = true;
							} else {
								isFresh = false;
							}
						} else {
							if (haveKobba == 1) {
								if ((kobbaCount + ordinalKobba) < 26) {
									isFresh = true;
								} else {
									isFresh = false;
								}
							} else {
								if (haveBastone == 1) {
									if ((bastoneCount + ordinalBastone) < 39) {
										isFresh = true;
									} else {
										isFresh = false;
									}
								} else {
									if ((dinareCount + ordinalDinare) < 52) {
										isFresh = true;
									} else {
										isFresh = false;
									}
								}
							}
						}
					}
				} else {
					isFresh = true;
				}
			}
		}
		return isFresh;
	}

	/**
	 * Hides and disables the four suit buttons and the panel behind them.
	 */
	void hideTarneebSprites() {
		this.popupSprite.setVisible(false);
		this.popupCSprite.setVisible(false);
		this.popupHSprite.setVisible(false);
		this.popupSSprite.setVisible(false);
		this.popupDSprite.setVisible(false);
		this.popupCSprite.setTouchable(false);
		this.popupHSprite.setTouchable(false);
		this.popupSSprite.setTouchable(false);
		this.popupDSprite.setTouchable(false);
	}

	void showTarneebSprites() {
		this.popupSprite.setVisible(true);
		this.popupCSprite.setVisible(true);
		this.popupHSprite.setVisible(true);
		this.popupSSprite.setVisible(true);
		this.popupDSprite.setVisible(true);
		this.popupCSprite.setTouchable(true);
		this.popupHSprite.setTouchable(true);
		this.popupSSprite.setTouchable(true);
		this.popupDSprite.setTouchable(true);
	}

	/**
	 * First card of the suit, the lowest in a sorted list, or -1.
	 */
	private int getSmallestCardIndex(final ArrayList<MazziSprite> cards, final Color orderType) {
		int index = -1;
		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i).getCard().mColor == orderType) { return i; }
		}
		return index;
	}

	/**
	 * Takes this hand's highest card in the suit and keeps it only when no card of that suit in
	 * the other three hands, nor in the current trick, ranks above it; otherwise -1. The other
	 * hands are found relative to playerTurn, so the list must belong to that seat.
	 */
	private int getHighestCardIndex(final ArrayList<MazziSprite> cards, final Color orderType) {
		int ordinalValue = -1;
		int index = -1;
		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i).getCard().mColor == orderType) {
				ordinalValue = cards.get(i).getCard().ordinal();
				index = i;
			}
		}
		if (!(checkIsHighest(ordinalValue, (this.playerTurn + 1) % PLAYERS_COUNT, orderType)
				&& checkIsHighest(ordinalValue, (this.playerTurn + 2) % PLAYERS_COUNT, orderType)
				&& checkIsHighest(ordinalValue, (this.playerTurn + 3) % PLAYERS_COUNT, orderType) && highestPlayed(
					ordinalValue, orderType))) {
			index = -1;
		}

		return index;
	}

	/**
	 * Like getHighestCardIndex, but the scan stops before the list's last element.
	 */
	private int getIfNextisHighestCardIndex(final ArrayList<MazziSprite> cards, final Color orderType) {
		int ordinalValue = -1;
		int index = -1;
		for (int i = 0; i < cards.size() - 1; i++) {
			if (cards.get(i).getCard().mColor == orderType) {
				ordinalValue = cards.get(i).getCard().ordinal();
				index = i;
			}
		}
		if (!(checkIsHighest(ordinalValue, (this.playerTurn + 1) % PLAYERS_COUNT, orderType)
				&& checkIsHighest(ordinalValue, (this.playerTurn + 2) % PLAYERS_COUNT, orderType)
				&& checkIsHighest(ordinalValue, (this.playerTurn + 3) % PLAYERS_COUNT, orderType) && highestPlayed(
					ordinalValue, orderType))) {
			index = -1;
		}

		return index;
	}


	/**
	 * Returns the second-highest card of the suit only when the highest is unbeatable, the two are
	 * exactly two ordinals apart, and the second also beats the led card if a trick is open. For
	 * example holding 10 and 12 with 12 unbeatable and a lead of 8 returns the position of 10.
	 */
	private int getNextHighestCardIndex(final ArrayList<MazziSprite> cards, final Color orderType) {
		int ordinalValue = -1;
		int index = -1;
		int preIndex = -1;
		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i).getCard().mColor == orderType) {
				ordinalValue = cards.get(i).getCard().ordinal();
				if (index > -1) {
					preIndex = index;
				}
				index = i;
			}
		}

		if (!(checkIsHighest(ordinalValue, (this.playerTurn + 1) % PLAYERS_COUNT, orderType)
				&& checkIsHighest(ordinalValue, (this.playerTurn + 2) % PLAYERS_COUNT, orderType)
				&& checkIsHighest(ordinalValue, (this.playerTurn + 3) % PLAYERS_COUNT, orderType)
				&& highestPlayed(ordinalValue, orderType) && preIndex != -1 )) {
			preIndex = -1;
		}else {
			if (preIndex != -1) {
				if ((cards.get(preIndex).getCard().ordinal()+2 != cards.get(index).getCard().ordinal())) {
					preIndex = -1;
				}else {
					if (this.playedCards.size()>0 ) {
						if (cards.get(preIndex).getCard().ordinal() <= this.playedCards.get(0).getCard().ordinal()) {
							preIndex = -1;
						}
					}
					
				}
			}
		}

		return preIndex;
	}

	/**
	 * For the third seat: a card of the suit more than one rank above the lead; when seat two
	 * played the same suit the first card beating it is taken at once, otherwise a later
	 * qualifying card wins provided seat two did not trump.
	 */
	private int getHighestCardIndexNotMaster(final ArrayList<MazziSprite> cards, final Color orderType) {
		int index = -1;
		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i).getCard().mColor == orderType) {
				if (cards.get(i).getCard().ordinal() > this.playedCards.get(0).getCard().ordinal() + 1) {
					if (this.playedCards.get(1).getCard().mColor == orderType) {
						if (cards.get(i).getCard().ordinal() > this.playedCards.get(1).getCard().ordinal()) {
							index = i;
							break;
						}
					} else {
						if (this.playedCards.get(1).getCard().mColor != TarneebGame.orderType) {
							index = i;
						}
					}
				}
			}
		}

		return index;
	}

	/**
	 * True when no card of the given suit in the current trick ranks above ordinalValue.
	 */
	private boolean highestPlayed(final int ordinalValue, final Color orderType) {
		boolean checkIs = true;
		for (int i = 0; i < this.playedCards.size(); i++) {
			if (this.playedCards.get(i).getCard().ordinal() > ordinalValue && orderType == this.playedCards.get(i).getCard().mColor) {
				checkIs = false;
				break;
			}
		}
		return checkIs;
	}

	/**
	 * True when the given seat holds no card of the suit ranked above the given ordinal.
	 */
	private boolean checkIsHighest(final int higest, final int playerTurn, final Color orderType) {
		boolean checkIs = true;
		for (int i = 0; i < this.players.get(playerTurn).getCards().size(); i++) {
			if ((this.players.get(playerTurn).getCards().get(i).getCard().mColor == orderType)
					&& (this.players.get(playerTurn).getCards().get(i).getCard().ordinal() > higest)) {
				checkIs = false;
				break;
			}
		}
		return checkIs;
	}

	/**
	 * For the fourth seat: returns -1 when a non-trump lead was trumped by seat two or three;
	 * otherwise the first card of the led suit beating the lead and any following card of that
	 * suit, which in a sorted list is the lowest winning card.
	 */
	private int checkIfhaveMaxOrdinalThrowgh(final ArrayList<MazziSprite> availableCards) {
		if (this.playedCards.get(0).getCard().mColor != orderType
				&& (this.playedCards.get(1).getCard().mColor == orderType || this.playedCards.get(2).getCard().mColor == orderType)) { return -1; }

		for (int j = 0; j < availableCards.size(); j++) {
			if ((availableCards.get(j).getCard().ordinal() > this.playedCards.get(0).getCard().ordinal())
					&& (availableCards.get(j).getCard().mColor == this.playedCards.get(0).getCard().mColor)
					&& ((availableCards.get(j).getCard().mColor == this.playedCards.get(1).getCard().mColor && availableCards
							.get(j).getCard().ordinal() > this.playedCards.get(1).getCard().ordinal())
					|| this.playedCards.get(1).getCard().mColor != this.playedCards.get(0).getCard().mColor)
					&& ((availableCards.get(j).getCard().mColor == this.playedCards.get(2).getCard().mColor && availableCards
							.get(j).getCard().ordinal() > this.playedCards.get(2).getCard().ordinal())
					|| this.playedCards.get(2).getCard().mColor != this.playedCards.get(0).getCard().mColor)) { return j; }
		}
		return -1;
	}

	/**
	 * Second seat's answer: it follows suit when it can. If the next seat is known void it plays
	 * the lowest card beating the lead, otherwise a sure winner; when void itself it trumps unless
	 * the partner's hand can beat the lead, discarding from a long side suit in that case.
	 */
	void whatToAnswer(final ArrayList<MazziSprite> cards) {
		boolean haveCards = false;
		int cardIndex;
		ArrayList<MazziSprite> availableCards = new ArrayList<MazziSprite>();

		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i).getCard().mColor == this.playedCards.get(0).getCard().mColor) {
				availableCards.add(cards.get(i));
			}
		}
		// A void seat may play any card, so the whole hand becomes the candidate list, and the
		// void is recorded for later players.
		if (availableCards.size() == 0) {
			availableCards = new ArrayList<MazziSprite>(cards);
		} else {
			haveCards = true;
		}

		if (!haveCards) {

			this.players.get(this.playerTurn).getHaveCards()
					.set(getCardColorIndex(this.playedCards.get(0).getCard().mColor), false);
			if (this.playedCards.get(0).getCard().mColor == orderType) {
				cardIndex = getMaxCountIndexIfTarneeb(availableCards);
				// Cards are chosen from the filtered list and then found in the full hand by
				// ordinal, because throwFirstCard needs the hand position.
				getSpritetoTHrow(cards, availableCards.get(cardIndex).getCard().ordinal());
			} else {
				if (partnerhasHigher()) {

					cardIndex = getMaxCountIndex(availableCards);
				} else {

					cardIndex = getSmallestCardIndex(availableCards, orderType);
				}

				if (cardIndex > -1) {
					getSpritetoTHrow(cards, availableCards.get(cardIndex).getCard().ordinal());
				} else {
					cardIndex = getMaxCountIndexIfTarneeb(availableCards);
					getSpritetoTHrow(cards, availableCards.get(cardIndex).getCard().ordinal());
				}

			}

		} else {

			if (!(this.players.get((this.playerTurn + 1) % PLAYERS_COUNT).getHaveCards()
					.get(getCardColorIndex(this.playedCards.get(0).getCard().mColor)))) {
				// With the next seat void in the led suit, the lowest card beating the lead is
				// played, since anything higher gains nothing.
				cardIndex = checkIfhaveMaxP1OrdinalThrowgh(availableCards);
				if (cardIndex > -1) {
					getSpritetoTHrow(cards, availableCards.get(cardIndex).getCard().ordinal());
				} else {
					cardIndex = getHighestCardIndex(availableCards, this.playedCards.get(0).getCard().mColor);
					if (cardIndex > -1) {
						getSpritetoTHrow(cards, availableCards.get(cardIndex).getCard().ordinal());
					} else {
						for (int i = 0; i < 4; i++) {
							cardIndex = getSmallestCardIndex(availableCards, getCardColorEnum(i));
						}
						if (cardIndex > -1) {
							getSpritetoTHrow(cards, availableCards.get(cardIndex).getCard().ordinal());
						} else {
							getSpritetoTHrow(cards, availableCards.get(0).getCard().ordinal());
						}

					}
				}
			} else {

				// Styles 1 and 2 first try the second-highest card that still wins, then the top
				// card; other styles go straight to the top card.
				switch (this.players.get(this.playerTurn).getGambling()) {
				case 1:
					cardIndex = getNextHighestCardIndex(availableCards, this.playedCards.get(0).getCard().mColor);
					if (cardIndex == -1) {
						cardIndex = getHighestCardIndex(availableCards, this.playedCards.get(0).getCard().mColor);
					}
					break;
				case 2:
					cardIndex = getNextHighestCardIndex(availableCards, this.playedCards.get(0).getCard().mColor);
					if (cardIndex == -1) {
						cardIndex = getHighestCardIndex(availableCards, this.playedCards.get(0).getCard().mColor);
					}
					break;
				default:
					cardIndex = getHighestCardIndex(availableCards, this.playedCards.get(0).getCard().mColor);
					break;
				}
				if (cardIndex > -1) {
					getSpritetoTHrow(cards, availableCards.get(cardIndex).getCard().ordinal());
				} else {
					for (int i = 0; i < 4; i++) {
						cardIndex = getSmallestCardIndex(availableCards, getCardColorEnum(i));
					}
					if (cardIndex > -1) {
						getSpritetoTHrow(cards, availableCards.get(cardIndex).getCard().ordinal());
					} else {
						getSpritetoTHrow(cards, availableCards.get(0).getCard().ordinal());
					}
				}
			}
		}
	}

	/**
	 * First candidate ranked above the led card; with a sorted list of the led suit, that is the
	 * lowest card that beats it.
	 */
	private int checkIfhaveMaxP1OrdinalThrowgh(final ArrayList<MazziSprite> availableCards) {
		for (int i = 0; i < availableCards.size(); i++) {
			if (availableCards.get(i).getCard().ordinal() > this.playedCards.get(0).getCard().ordinal()) { return i; }
		}

		return -1;
	}

	/**
	 * First candidate ranked above seat two's card.
	 */
	private int checkIfhaveMaxP2OrdinalThrowgh(final ArrayList<MazziSprite> availableCards) {
		for (int i = 0; i < availableCards.size(); i++) {
			if (availableCards.get(i).getCard().ordinal() > this.playedCards.get(1).getCard().ordinal()) { return i; }
		}

		return -1;
	}

	/**
	 * Fourth seat's answer, knowing the whole trick: when the partner's card is winning it plays
	 * low or discards from a long side suit; otherwise it wins as cheaply as it can, with the
	 * lowest winning card of the led suit or the lowest trump that beats any trump already down.
	 */
	void whatToAnswerL(final ArrayList<MazziSprite> cards) {
		int cardIndex;
		boolean haveCards = false;
		final ArrayList<MazziSprite> availableCards = new ArrayList<MazziSprite>();
		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i).getCard().mColor == this.playedCards.get(0).getCard().mColor) {
				availableCards.add(cards.get(i));
				haveCards = true;
			}
		}
		if (availableCards.size() == 0) {
			for (int i = 0; i < cards.size(); i++) {
				availableCards.add(cards.get(i));
			}
		}
		final boolean partnerHighest = partnerIshighest();

		if (haveCards) {
			if (partnerHighest) {
				cardIndex = getSmallestCardIndex(availableCards, this.playedCards.get(0).getCard().mColor);
				getSpritetoTHrow(cards, availableCards.get(cardIndex).getCard().ordinal());
			} else {
				// When a non-trump lead has been trumped, no card of the led suit can win, so the
				// lowest one is played.
				if (this.playedCards.get(0).getCard().mColor != orderType
						&& (this.playedCards.get(1).getCard().mColor == orderType || this.playedCards.get(2)
								.getCard().mColor == orderType)) {
					cardIndex = getSmallestCardIndex(availableCards, this.playedCards.get(0).getCard().mColor);
					getSpritetoTHrow(cards, availableCards.get(cardIndex).getCard().ordinal());
				} else {
					cardIndex = checkIfhaveMaxOrdinalThrowgh(availableCards);
					if (cardIndex > -1) {
						getSpritetoTHrow(cards, availableCards.get(cardIndex).getCard().ordinal());
					} else {
						cardIndex = getSmallestCardIndex(availableCards, this.playedCards.get(0).getCard().mColor);
						getSpritetoTHrow(cards, availableCards.get(cardIndex).getCard().ordinal());
					}
				}
			}
		} else {
			this.players.get(this.playerTurn).getHaveCards()
					.set(getCardColorIndex(this.playedCards.get(0).getCard().mColor), false);
			if (partnerHighest) {
				cardIndex = getMaxCountIndex(availableCards);
				if (cardIndex > -1) {
					getSpritetoTHrow(cards, availableCards.get(cardIndex).getCard().ordinal());
				} else {
					cardIndex = getMaxCountIndexIfTarneeb(availableCards);
					getSpritetoTHrow(cards, availableCards.get(cardIndex).getCard().ordinal());
				}
			} else {
				if (haveTarneeb(availableCards)) {
					// Overtrumps with the lowest trump above seat three's trump; when none is
					// higher it discards instead.
					if (this.playedCards.get(2).getCard().mColor == orderType) {
						cardIndex = getTarneebHigherThanP1(availableCards, this.playedCards.get(2).getCard().ordinal());
						if (cardIndex > -1) {
							getSpritetoTHrow(cards, availableCards.get(cardIndex).getCard().ordinal());
						} else {
							cardIndex = getMaxCountIndex(availableCards);
							if (cardIndex > -1) {
								getSpritetoTHrow(cards, availableCards.get(cardIndex).getCard().ordinal());
							} else {
								cardIndex = getMaxCountIndexIfTarneeb(availableCards);
								getSpritetoTHrow(cards, availableCards.get(cardIndex).getCard().ordinal());
							}
						}
					} else {
						// Passing -1 accepts any trump, so this is the lowest trump held.
						cardIndex = getTarneebHigherThanP1(availableCards, -1);
						getSpritetoTHrow(cards, availableCards.get(cardIndex).getCard().ordinal());

					}
				} else {
					cardIndex = getMaxCountIndex(availableCards);
					getSpritetoTHrow(cards, availableCards.get(cardIndex).getCard().ordinal());
				}
			}
		}
	}

	/**
	 * Reads the partner's hand directly: true when it holds a card of the led suit ranked above
	 * the lead.
	 */
	private boolean partnerhasHigher() {
		for (int i = 0; i < this.players.get((this.playerTurn + 2) % PLAYERS_COUNT).getCards().size(); i++) {
			if (this.players.get((this.playerTurn + 2) % PLAYERS_COUNT).getCards().get(i).getCard().mColor == this.playedCards
					.get(0).getCard().mColor
					&& this.players.get((this.playerTurn + 2) % PLAYERS_COUNT).getCards().get(i).getCard().ordinal() > this.playedCards
							.get(0).getCard().ordinal()) { return true; }
		}
		return false;
	}

	private boolean haveTarneeb(final ArrayList<MazziSprite> availableCards) {
		for (int i = 0; i < availableCards.size(); i++) {
			if (availableCards.get(i).getCard().mColor == orderType) { return true; }
		}
		return false;
	}

	/**
	 * True when seat two's card, the fourth seat's partner's, is winning: it either beats the lead
	 * in the same suit with seat three neither beating it nor trumping, or it is trump that seat
	 * three did not overtrump.
	 */
	private boolean partnerIshighest() {
		if (this.playedCards.get(0).getCard().mColor == this.playedCards.get(1).getCard().mColor) {
			if (this.playedCards.get(0).getCard().ordinal() < this.playedCards.get(1).getCard().ordinal()) {
				if (this.playedCards.get(2).getCard().mColor == this.playedCards.get(1).getCard().mColor) {
					if (this.playedCards.get(2).getCard().ordinal() < this.playedCards.get(1).getCard().ordinal()) { return true; }
				} else {
					if (this.playedCards.get(2).getCard().mColor != orderType) { return true; }
				}
			}
		} else {
			if (this.playedCards.get(1).getCard().mColor == orderType) {
				if (this.playedCards.get(2).getCard().mColor == orderType) {
					if (this.playedCards.get(2).getCard().ordinal() < this.playedCards.get(1).getCard().ordinal()) { return true; }
				} else {
					return true;
				}
			}

		}
		return false;
	}

	/**
	 * Third seat's answer, the partner of the leader: it plays low when the lead is already safe
	 * or has been trumped, tries to take the trick when it can, and when void trumps unless the
	 * lead was judged unbeatable.
	 */
	void whatToAnswerP(final ArrayList<MazziSprite> cards) {
		boolean haveCards = false;
		final ArrayList<MazziSprite> availableCards = new ArrayList<MazziSprite>();

		int cardIndex;
		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i).getCard().mColor == this.playedCards.get(0).getCard().mColor) {
				availableCards.add(cards.get(i));
				haveCards = true;
			}
		}

		if (availableCards.size() == 0) {
			for (int i = 0; i < cards.size(); i++) {
				availableCards.add(cards.get(i));
			}
		}

		if (haveCards) {
			// If the fourth seat is void in the led suit it may trump, so this seat tries to beat
			// seat two's card now.
			if (!(this.players.get((this.playerTurn + 1) % PLAYERS_COUNT).getHaveCards()
					.get(getCardColorIndex(this.playedCards.get(0).getCard().mColor)))) {
				cardIndex = checkIfhaveMaxP2OrdinalThrowgh(availableCards);
				if (cardIndex > -1) {
					getSpritetoTHrow(cards, availableCards.get(cardIndex).getCard().ordinal());
				} else {
					cardIndex = getHighestCardIndexNotMaster(availableCards, this.playedCards.get(0).getCard().mColor);
					if (cardIndex > -1 && availableCards.get(cardIndex).getCard().ordinal() > this.playedCards.get(0)
							.getCard().ordinal() + 1) {
						getSpritetoTHrow(cards, availableCards.get(cardIndex).getCard().ordinal());
					} else {
						cardIndex = getSmallestCardIndex(availableCards, this.playedCards.get(0).getCard().mColor);
						getSpritetoTHrow(cards, availableCards.get(cardIndex).getCard().ordinal());
					}
				}
			} else {
				if (this.playedCards.get(1).getCard().mColor == orderType
						&& (this.playedCards.get(0).getCard().mColor != orderType)) {
					cardIndex = getSmallestCardIndex(availableCards, this.playedCards.get(0).getCard().mColor);
					getSpritetoTHrow(cards, availableCards.get(cardIndex).getCard().ordinal());
				} else {
					int highestIndex = getHighestCardIndex(availableCards, this.playedCards.get(0).getCard().mColor);
					final int nextHighestIndex = getIfNextisHighestCardIndex(availableCards,
							this.playedCards.get(0).getCard().mColor);

					// A top card is played only when it is unbeatable both across the whole list
					// and with the last element left out; otherwise the choice comes from
					// getMaxCardIndex.
					if (highestIndex > -1 && nextHighestIndex > -1) {
						cardIndex = highestIndex;
					} else {
						cardIndex = getMaxCardIndex(availableCards, this.playedCards.get(0).getCard());
					}

					if (cardIndex > -1
							&& availableCards.get(cardIndex).getCard().ordinal() > this.playedCards.get(0).getCard()
									.ordinal() + 1) {
						getSpritetoTHrow(cards, availableCards.get(cardIndex).getCard().ordinal());
					} else {
						cardIndex = getSmallestCardIndex(availableCards, this.playedCards.get(0).getCard().mColor);
						getSpritetoTHrow(cards, availableCards.get(cardIndex).getCard().ordinal());
					}
				}
			}
		} else {
			this.players.get(this.playerTurn).getHaveCards()
					.set(getCardColorIndex(this.playedCards.get(0).getCard().mColor), false);
			if (haveTarneeb(availableCards)) {
				if (this.playedCards.get(1).getCard().mColor == orderType) {
					cardIndex = getTarneebHigherThanP1(availableCards, this.playedCards.get(1).getCard().ordinal());
					if (cardIndex > -1) {
						getSpritetoTHrow(cards, availableCards.get(cardIndex).getCard().ordinal());
					} else {
						cardIndex = getMaxCountIndex(availableCards);
						if (cardIndex > -1) {
							getSpritetoTHrow(cards, availableCards.get(cardIndex).getCard().ordinal());
						} else {
							cardIndex = getMaxCountIndexIfTarneeb(availableCards);
							getSpritetoTHrow(cards, availableCards.get(cardIndex).getCard().ordinal());
						}
					}
				} else {
					// isHighest means the partner's lead was judged unbeatable, so the void seat
					// discards instead of trumping.
					if (this.isHighest) {
						cardIndex = getMaxCountIndex(availableCards);
						if (cardIndex > -1) {
							getSpritetoTHrow(cards, availableCards.get(cardIndex).getCard().ordinal());
						} else {
							cardIndex = getMaxCountIndexIfTarneeb(availableCards);
							getSpritetoTHrow(cards, availableCards.get(cardIndex).getCard().ordinal());
						}

					} else {
						cardIndex = getTarneebHigherThanP1(availableCards, -1);
						getSpritetoTHrow(cards, availableCards.get(cardIndex).getCard().ordinal());
					}

				}
			} else {
				cardIndex = getMaxCountIndex(availableCards);
				getSpritetoTHrow(cards, availableCards.get(cardIndex).getCard().ordinal());
			}
		}
	}

	/**
	 * First trump ranked above pmaxUsed, which is the lowest such in a sorted list; -1 means none
	 * qualifies.
	 */
	private int getTarneebHigherThanP1(final ArrayList<MazziSprite> availableCards, final int pmaxUsed) {
		for (int i = 0; i < availableCards.size(); i++) {
			if (availableCards.get(i).getCard().mColor == orderType
					&& availableCards.get(i).getCard().ordinal() > pmaxUsed) { return i; }
		}
		return -1;
	}

	/**
	 * Plays the card of the current seat's full hand that has this ordinal; ordinals are unique,
	 * so exactly one card is thrown when present.
	 */
	void getSpritetoTHrow(final ArrayList<MazziSprite> availableCards, final int ordinal) {
		for (int i = 0; i < availableCards.size(); i++) {
			if (availableCards.get(i).getCard().ordinal() == ordinal) {
				throwFirstCard(this.playerTurn, i);
			}
		}
	}

	/**
	 * Label for each of the nine character indices, with a separate label for any other value.
	 */
	private String getPlayerName(final int i) {
		String text = "";
		switch (i) {
		case 0:
			text = "\uFEAA\uFEE8\uFEEC\uFEE3";
			break;
		case 1:
			text = "\uFEA9\uFE8E\uFEE4\uFECB";
			break;
		case 2:
			text = "\uFEB0\uFE98\uFECC\uFEE3";
			break;
		case 3:
			text = "\uFE80\uFEFC\uFECB";
			break;
		case 4:
			text = "\uFEE6\uFEF3\uFEAF";
			break;
		case 5:
			text = "\uFE8E\uFE92\uFEBB";
			break;
		case 6:
			text = "\uFEAA\uFEE4\uFEA4\uFEE3";
			break;
		case 7:
			text = "\uFEF2\uFEE3\uFE8E\uFEB3";
			break;
		case 8:
			text = "\uFEA9\uFE8D\uFEAE\uFEE3";
			break;
		default:
			text = "\uFEE2\uFEF4\uFEEB\uFE8D\uFEAE\uFE91\uFE8D";
			break;
		}
		return text;
	}

	/**
	 * Team label for a bidding seat: even seats share one text and odd seats the other, and -1
	 * after a redeal gives an empty string.
	 */
	private String getWeOrThem(final int i) {
		String text = "";
		switch (i) {
		case 0:
			text = "نحن";
			break;
		case 1:
			text = "هم";
			break;
		case 2:
			text = "نحن";
			break;
		case 3:
			text = "هم";
			break;
		}
		return text;
	}

	/**
	 * Aces in seat 0's hand, stored as friend help for seat 2 when help is on.
	 */
	private int getAcesCount() {
		int count = 0;
		for (int i = 0; i < this.players.get(0).getCards().size(); i++) {
			if (this.players.get(0).getCards().get(i).getCard().mValue == Value.ACE) {
				count++;
			}
		}
		return count;
	}

	/**
	 * Suit to index 0 to 3 in club, heart, spade, diamond order, used for have-cards flags and
	 * side-suit loops; any other value maps to 0.
	 */
	int getCardColorIndex(final Color color) {
		int colorIndex = 0;

		if (color == Color.CLUB) {
			colorIndex = 0;
		} else if (color == Color.HEART) {
			colorIndex = 1;
		} else if (color == Color.SPADE) {
			colorIndex = 2;
		} else if (color == Color.DIAMOND) {
			colorIndex = 3;
		}
		return colorIndex;
	}

	/**
	 * Suit symbol stored in each round's Order record.
	 */
	String getCardColorName(final Color color) {
		String colorName = "♣";
		if (color == Color.CLUB) {
			colorName = "♣";
		} else if (color == Color.HEART) {
			colorName = "♥";
		} else if (color == Color.SPADE) {
			colorName = "♠";
		} else if (color == Color.DIAMOND) {
			colorName = "♦";
		}
		return colorName;
	}

	String getCardIndexName(final int col) {
		String colorName = "♣";
		switch (col) {
		case 0:
			colorName = "♣";
			break;
		case 1:
			colorName = "♥";
			break;
		case 2:
			colorName = "♠";
			break;
		case 3:
			colorName = "♦";
			break;
		}
		return colorName;
	}

	/**
	 * Inverse of getCardColorIndex; values outside 0 to 3 give clubs.
	 */
	Color getCardColorEnum(final int col) {
		Color color = Color.CLUB;
		switch (col) {
		case 0:
			color = Color.CLUB;
			break;
		case 1:
			color = Color.HEART;
			break;
		case 2:
			color = Color.SPADE;
			break;
		case 3:
			color = Color.DIAMOND;
			break;
		}
		return color;
	}
	/**
	 * Only sets adLoaded when the interstitial reports loaded. The ad is not shown here.
	 */
	public void displayInterstitial() {
		// The null check covers a call before onCreate has created the interstitial.
		if (interstitial != null && interstitial.isLoaded()) {
			adLoaded = true;
	    }
	}
	/**
	 * Exit paths call this from dialog clicks and animation listeners, so the show call is posted
	 * to the UI thread.
	 */
	public void showInterstitial() {
        runOnUiThread(new Runnable() {
            public void run() {
                interstitial.show();
            }
        });
	}	
}
