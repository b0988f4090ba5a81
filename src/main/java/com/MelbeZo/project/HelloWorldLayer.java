/*
 * Runs a block-stacking game on a Box2D world drawn with cocos2d sprites. Each scheduled tick
 * animates a preview block (first pulsing its scale, then sliding it sideways), steps the physics,
 * copies body positions onto sprites shifted by a camera offset, and checks the summed body
 * heights to tell when the pile has come to rest. Touches move the preview from scaling to moving,
 * then drop it as a dynamic body. Once the pile settles again, the score grows by the drop's scale
 * and a new preview appears. The game ends when more than three bodies sit below a threshold
 * height.
 */
package com.MelbeZo.project;

import android.view.MotionEvent;

import com.MelbeZo.LoseView;
import com.MelbeZo.common.GameSetting;
import com.MelbeZo.common.Global;
import com.MelbeZo.common.Macros;
import com.MelbeZo.common.SoundManager;
import com.CalroTra.R;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

import java.util.Iterator;

import org.cocos2d.config.ccMacros;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

public class HelloWorldLayer extends CCLayer {
	
	/**
	 * Per-tick step for focusScale or for moveX, depending on status; its sign flips whenever the
	 * next step would cross a bound.
	 */
	float delta;
	float moveX;
	int status;//0 goes down,1 changes size,2 moves,4 all blocks have stopped
	int level;
	int score;// the player's score
	World world;
	Body groundBody;
	Body playerBody;
	int blockIndex;
	float focusScale;
	/**
	 * Ticks left before a settled pile may be scored; it is set to 20 after each drop and clamped
	 * at 0 in tick.
	 */
	int delay;
	int highScore;// the high score
	CCSprite focusSprite;
	float offset;// the camera offset (change this variable to control the camera position)
	float maxHeight;// the current max height    
	float prePosition;// sum of all blocks' Y positions in last frame
    CCLabel scoreLabel;
    CCLabel highScoreLabel;
    private static final float DOODLE_END_HEIGHT = 1.8f;
    private static final float DOODLE_DOWN_HEIGHT = 3.5f;

	public HelloWorldLayer() {
		super();
		
		setIsTouchEnabled(true);
		setIsAccelerometerEnabled(false);
		blockIndex = 0;
		offset = 0f;
		maxHeight = 0f;
		
		delta = -0.01f;
		this.prePosition = 100;
	    level = 1;
	    this.score = 0;
	    this.delay = 20;
	    this.focusScale = 0.8f;
	    
		// background
		CCSprite bg = CCSprite.sprite("maingame.png");
		Macros.LOCATE_NODE_CENTER(this, bg);
		
		// Read once here; nothing below updates this field, so every later comparison uses the
		// stored best.
		highScore = GameSetting.getIntValue("HIGH_SCORE",0);
		
		highScoreLabel = Macros.MAKE_LABEL(String.valueOf(highScore), "Marker Felt", 20, ccColor3B.ccBLUE);
		Macros.LOCATE_NODE(this, highScoreLabel, 135, 465);
		
		scoreLabel = Macros.MAKE_LABEL("0", "Marker Felt", 20, ccColor3B.ccBLUE);
		Macros.LOCATE_NODE(this, scoreLabel, 275, 465);
		
		initWorld();
		
		this.schedule("tick");
	}

	public void initWorld() {
		Vector2 gravity = new Vector2(0.0f, -10.0f);
		world = new World(gravity, true);
		world.setContinuousPhysics(true);

		// Create edges along the bottom and both sides of the screen
		{
			BodyDef groundBodyDef = new BodyDef();
			groundBodyDef.position.set(0, 0);
			groundBody = world.createBody(groundBodyDef);
			PolygonShape groundBox = new PolygonShape();

			Vector2 a = Macros.LOGICAL_TO_WORLD(CGPoint.ccp(0,0));
			Vector2 b = Macros.LOGICAL_TO_WORLD(CGPoint.ccp(0,480));
			Vector2 c = Macros.LOGICAL_TO_WORLD(CGPoint.ccp(320,480));
			Vector2 d = Macros.LOGICAL_TO_WORLD(CGPoint.ccp(320,0));
			
			// Static edges along the bottom, left and right; the top stays open.
			groundBox.setAsEdge(a, d);
			groundBody.createFixture(groundBox, 0);
			groundBox.setAsEdge(b, a);
			groundBody.createFixture(groundBox, 0);
			groundBox.setAsEdge(c, d);
			groundBody.createFixture(groundBox, 0);
			groundBox.dispose();
		}
		//add the bottom base
		addNewSpriteWithCoords(CGPoint.ccp(160, 290), 2, 1.0f);
		// With the wide id 2 plank above, these give three starting bodies plus the ground, so
		// mcount starts at 4 in tick.
		addNewSpriteWithCoords(CGPoint.ccp(160, 190), 0, 1.0f);
		addNewSpriteWithCoords(CGPoint.ccp(160, 90), 0, 1.0f);
	}

	private void addNewSpriteWithCoords(CGPoint p,int id,float scale)
	{
		// Zeroing this makes the next tick's height sum differ by far more than 0.005, so the new
		// body is not judged settled before it has moved.
		prePosition = 0;
		CCSprite sprite = null;
		if(id == 0)
			sprite = CCSprite.sprite("base0.png");
		else if(id == 1)
			sprite = CCSprite.sprite("base1.png");
		else if(id == 2)
			sprite = CCSprite.sprite("base2.png");
		else{
			sprite = Global.mySpriteWithFile(String.format("%d.png", blockIndex));
		}
		sprite.setScale(Macros.m_szScale.width * scale);
		addChild(sprite);
		
		// Once the camera has scrolled by 0.05 or more, the drop height is replaced by 133 logical
		// units above the tallest body from the last tick.
		if(offset >= 0.05)
		{
			p.y = Macros.WORLD_TO_LOGICAL_Y(maxHeight)+133;
		}

		BodyDef bodyDef = new BodyDef();
		bodyDef.type = BodyDef.BodyType.DynamicBody;
		bodyDef.position.set(Macros.LOGICAL_TO_WORLD(p));
		Body body = world.createBody(bodyDef);
		body.setUserData(sprite);

		PolygonShape dynamicBox = new PolygonShape();

		float w = scale * Macros.m_szScale.width;
		
		// setAsBox takes half extents, so with w = 1 id 0 is a 1 by 0.88 box, id 2 a 2 by 0.22
		// plank, and dropped blocks (id -1) a 1 by 1 square.
		if(id == 0)
			dynamicBox.setAsBox(w / 2, 0.44f*w);
		else if(id == 1)
			dynamicBox.setAsBox(w / 4, w / 4);
		else if(id == 2)
			dynamicBox.setAsBox(w, 0.11f*w);
		else
			dynamicBox.setAsBox(w / 2, w / 2);

		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.shape = dynamicBox;
		fixtureDef.density = 1.0f;
		fixtureDef.friction = 0.3f;

		body.createFixture(fixtureDef);
		dynamicBox.dispose();
		body.setActive(true);
		status = Global.ST_NONE;
	}
	
	public void tick(float dt) {
		delay--;
		
		if(delay<0)delay=0;
		if(status == Global.ST_SCALE)
		{
			if(focusSprite == null)return;
			// change the focusSprte's size
			if(delta+focusScale < 0.4)delta*=-1;
			if(delta+focusScale > 0.8)delta*=-1;
			
			// With level 1, delta is ±0.01, so the scale walks from 0.8 down to 0.4 and back in
			// about 40 ticks each way.
			focusScale += delta;
			focusSprite.setScale(focusScale*Macros.m_szScale.width);
		}
		else if(status == Global.ST_MOVING)
		{
			//move the focusSprte 
			if(delta+moveX < 60)delta*=-1;
			// Bounces moveX between 60 and 260 at level units per tick, as set on the first touch.
			if(delta+moveX > 260)delta*=-1;
			moveX += delta;
			
			focusSprite.setPosition(Macros.LOGICAL_TO_REAL(CGPoint.ccp(moveX,380)));
		}
		
		// 8 velocity iterations and 1 position iteration per step.
		world.step(dt, 8, 1);
		int low_count = 0;// number of blocks below DOODLE_END_HEIGHT; too many means the game is lost
		int mcount = 0;
		boolean down_flag = false;// set if some block is above DOODLE_DOWN_HEIGHT, so the camera may need to move
		float curPosition = 0;
		
		float maxy = 0;
		maxHeight = 0;
		
		Iterator<Body> iter_body = world.getBodies();
		while(iter_body.hasNext()){
			Body b = iter_body.next();
			// The ground body has no user data, so it is skipped here, but it is still counted in
			// mcount below.
			if(b.getUserData()!=null)
			{
				CCSprite simpleObj = (CCSprite)b.getUserData();
				// The offset is subtracted in world units, so every sprite shifts down as the
				// camera rises.
				simpleObj.setPosition(Macros.WORLD_TO_REAL(b.getPosition().x), Macros.WORLD_TO_REAL(b.getPosition().y-offset));
				simpleObj.setRotation(-1*ccMacros.CC_RADIANS_TO_DEGREES(b.getAngle()));
				
				if(maxy < simpleObj.getPosition().y)
					maxy = simpleObj.getPosition().y;
				
				if(b.getPosition().y<Macros.LOGICAL_TO_REAL_Y(DOODLE_END_HEIGHT))
				{
					low_count++;
				}
				
				if(b.getPosition().y-offset>Macros.LOGICAL_TO_REAL_Y(DOODLE_DOWN_HEIGHT))
				{
					down_flag = true;
				}
				curPosition+=b.getPosition().y;

				if(maxHeight < b.getPosition().y)
				{
					maxHeight = b.getPosition().y ;
				}
			}
			
			mcount++;
		}
		
		
		// The pile counts as settled when the summed heights moved less than 0.005 since the last
		// tick and no preview exists, which is the case only after a drop.
		if(customAbs(prePosition-curPosition) < 0.005 && focusSprite == null)
		{
			status = Global.ST_NEW;
			
		}
		
		
		// The camera advances 0.01 per settled tick while a block is above the down threshold and
		// there are more than 6 bodies: ground, three bases and at least three drops.
		if(down_flag && customAbs(prePosition-curPosition) < 0.005 && mcount > 6)
		{
			offset+=0.01;
			
		}
		
		if(status == Global.ST_NEW && delay<=0)//all the block stayed, than go on
		{
			// Needs at least 5 bodies, meaning at least one dropped block, so the first preview
			// after start scores nothing.
			if(mcount>=5)
			{
				// Compound assignment truncates to int: a score of 10 plus focusScale 0.45 gives
				// 14.
				this.score+=10*this.focusScale;
				setScore(this.score);
				
				if(focusScale<0.5)
					SoundManager.sharedSoundManager().playEffect(R.raw.small);
				else if(focusScale>0.6)
					SoundManager.sharedSoundManager().playEffect(R.raw.large);
				else
					SoundManager.sharedSoundManager().playEffect(R.raw.medium);
			}
			
			status = Global.ST_NONE;
			// prepare the next block once the dropped one has stopped
			if(focusSprite!=null)
				focusSprite.removeFromParentAndCleanup(true);
			blockIndex++;
			// Previews cycle through images 0.png to 32.png.
			blockIndex = blockIndex%33;
			focusSprite = CCSprite.sprite(String.format("%d.png", blockIndex));
			focusSprite.setScale(Macros.m_szScale.width);
			
			Macros.POSITION_NODE(focusSprite, 160, 380);
			
			addChild(focusSprite);
			focusScale = 0.8f;
			moveX = 160;
			// The scaling speed grows with level.
			delta = 0.01f*level;
			status = Global.ST_SCALE;
		}

	    // The best-score label tracks the score once it reaches the stored best.
	    if(highScore <= score)
	    {
	    	setHighScore(score);
		}
	    this.prePosition = curPosition;
	    
	    if(low_count>3)//if is defeated ,go to the lose scene
		{
			// Stops tick before the lose layer is added, so no further physics or scoring runs.
			unscheduleAllSelectors();
			
			gotoLoseScene();
		}
	}
	
	private void setScore(int score) 
	{
		this.scoreLabel.setString(String.format("%d", score));
	}

	private void setHighScore(int highScore) 
	{
		this.highScoreLabel.setString(String.format("%d", highScore));
	}
	
	private float customAbs(float f)
	{
		return(f>0)?f:f*-1;
	}
	
	public void gotoLoseScene()
	{
	    // The only place the best score is persisted.
	    if(highScore <= score)
	    {
	    	// if beat the high score ,record it!
	    	GameSetting.putValue("HIGH_SCORE", score);
	    }
	    
		LoseView layer = new LoseView();
		// add that layer
		addChild(layer);
	}
	
	@Override
	public void onExit() {
		// Disposes the native physics world before the layer exits.
		world.dispose();
		world = null;
		super.onExit();
	}
	
	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		// The first touch freezes the scale and starts sliding at level units per tick, leftward
		// first; touches in any other state do nothing here.
		if(status == Global.ST_SCALE)
		{
			status = Global.ST_MOVING;
			delta=level*-1;
		}
		else if(status == Global.ST_MOVING)
		{
			status = Global.ST_NONE;
			SoundManager.sharedSoundManager().playEffect(R.raw.start);
			
			// Drops at moveX with the frozen scale; id -1 selects the current blockIndex image and
			// the square shape.
			addNewSpriteWithCoords(CGPoint.ccp(moveX, 380), -1,focusScale);
			if(focusSprite!=null)
				focusSprite.removeFromParentAndCleanup(true);
			focusSprite = null;
			// Holds off scoring for 20 ticks so the new block can start falling first.
			delay = 20;
		}
		return super.ccTouchesEnded(event);
	}


}
