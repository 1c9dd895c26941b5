/*
 * Game scene for the duck toy. It builds an exit button, three background thumbnails, two hidden
 * foreground images and fourteen ducks, then starts ticking through TimedScene. Each tick advances
 * the background fade and updates the ducks. A duck that wraps calls sortDucks, so draw order
 * keeps following y. The saved settings decide which foreground image is shown first, and the
 * thumbnail buttons change it later.
 */
package com.evdeno.KidToySet.Duck;

import com.evdeno.KidToySet.InitialSettings;
import com.evdeno.KidToySet.Ball.Utils;
import com.evdeno.core.LayerIndex;
import com.evdeno.core.registry.BackgroundRegions;
import com.evdeno.core.registry.ControlPad;
import com.evdeno.core.registry.ExtraRegions;
import com.evdeno.core.engine.ColorFlasher;
import com.evdeno.core.scene.SplashImage;
import com.evdeno.core.scene.TimedScene;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public final class DuckScene extends TimedScene
{
	private Sprite 
		returnButton, 
		thumb1Button, thumb2Button, thumb3Button;
	Sprite back4Front, riverFront;
	
	/**
	 * Shared with the thumbnail buttons, which call selectImage on it.
	 */
	SplashImage splashImage;
	InitialSettings settings;
	private ArrayList<Duck> ducks = new ArrayList<Duck>();
	/**
	 * Shared with every Duck, which uses it for starting positions, wrap positions and swim
	 * lengths.
	 */
	Random random = new Random();
	
	public DuckScene(BaseGameActivity activity, Scene scene, ControlPad controls, BackgroundRegions fonts, ExtraRegions sounds, SplashImage splashImage)
	{		
		super(activity, scene);
		this.activity = activity;
		this.scene = scene;
		this.controls = controls;
		this.fonts = fonts;
		this.sounds = sounds;
		
		this.splashImage = splashImage;

		flasher = new ColorFlasher(this.scene);
		
		//Get stored initialsettings
		settings = new InitialSettings(this.activity.getApplicationContext());
        settings.load();
		
		// createScene has to run before the checks below, because they use riverFront and
		// back4Front.
		createScene();
		
		//Apply the appropriate background for this level
        if (settings.musicMode==1) {
			riverFront.setVisible(true);
				}
        else
        	if (settings.musicMode==2)
        	{  back4Front.setVisible(true);}
				    
		start();
	}
	
	private void createScene()
	{
		returnButton = new ExitButton(this, 0,0, this.controls.get(TextureId.Return.name()));
		scene.getChild(LayerIndex.OVERLAY).attachChild(returnButton);
		scene.registerTouchArea(returnButton);

		//river front image
		riverFront = new Sprite(0, 0, this.controls.get(TextureId.RiverFront.name()));
		Utils.alignBottom(riverFront, 800);
		riverFront.setVisible(false);
		scene.getChild(LayerIndex.BUTTONS).attachChild(riverFront);
		
		//back4 front image
		back4Front = new Sprite(0, 0, this.controls.get(TextureId.Back4Front.name()));
		Utils.alignBottom(back4Front, 800);
		back4Front.setVisible(false);
		scene.getChild(LayerIndex.BUTTONS).attachChild(back4Front);
				
		// The three thumbnails sit at x 419, 358 and 297, and each is scaled to 0.8 around its
		// top-left corner.
		thumb1Button = new ThumbButton1(this, 419, 5, this.controls.get(TextureId.ThumbScene1.name()));
		scene.getChild(LayerIndex.BUTTONS).attachChild(thumb1Button);
		scene.registerTouchArea(thumb1Button);
        thumb1Button.setScaleCenter(0, 0);
        thumb1Button.setScale(0.8f);
        
        thumb2Button = new ThumbButton2(this, 358, 5, this.controls.get(TextureId.ThumbScene2.name()));
		scene.getChild(LayerIndex.BUTTONS).attachChild(thumb2Button);
		scene.registerTouchArea(thumb2Button);
        thumb2Button.setScaleCenter(0, 0);
        thumb2Button.setScale(0.8f);
        
        thumb3Button = new ThumbButton3(this, 297, 5, this.controls.get(TextureId.ThumbScene3.name()));
		scene.getChild(LayerIndex.BUTTONS).attachChild(thumb3Button);
		scene.registerTouchArea(thumb3Button);
        thumb3Button.setScaleCenter(0, 0);
        thumb3Button.setScale(0.8f);
			
		// i/2 runs from 0 to 6, so there are two ducks of each of the seven types. For example, i
		// = 5 gives case 3, which is Duck3.
		for ( int i=0; i< 14; i++ )
		{
			TextureId id;
			
			//there are 7 duck types
			switch( ((i/2)+1) )
			{
				case 1:id=TextureId.Duck1;break;
				case 2:id=TextureId.Duck2;break;
				case 3:id=TextureId.Duck3;break;
				case 4:id=TextureId.Duck4;break;
				case 5:id=TextureId.Duck5;break;
				case 6:id=TextureId.Duck6;break;
				case 7:id=TextureId.Duck7;break;
				default:id=TextureId.Duck7;break;
			}
			
			Duck d =  new Duck( this, id );
			ducks.add( d );
		}
		
		// Sorting here makes the starting draw order match the random y values.
		sortDucks();
	}
	
	
	@Override
	protected final void onTick()
	{
		splashImage.updateFade();
		
		// The count is fixed at 14 to match the ducks created in createScene. A copy is walked,
		// since a duck that wraps re-sorts the list and would otherwise move twice this tick.
		Object[] current = ducks.toArray();
		for ( int i=0; i< 14; i++ )
		{
			((Duck) current[i]).update();
		}
	}
	
	//orders the ducks by y so lower ones are drawn in front
	public final void sortDucks()
	{
		Collections.sort( ducks, new DepthComparator() );
		
		for ( int i=0; i< ducks.size(); i++ )
		{
			Duck d = ducks.get( i );
			// Each duck's z index is its position in the sorted list, from 0 to 13.
			d.sprite.setZIndex( i );
		}
		
		// setZIndex on its own does not reorder anything. sortChildren applies the new z indices
		// to the object layer.
		scene.getChild(LayerIndex.OBJECTS).sortChildren();
	}
}
