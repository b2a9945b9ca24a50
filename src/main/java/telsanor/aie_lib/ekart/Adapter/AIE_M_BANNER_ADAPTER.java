/*
 * Fills a slider with one slide for each banner whose status is 1, then sets its transition,
 * indicator, description animation and timing, all in this one constructor call. Each slide shows
 * the banner's name as its description and loads its image from the base URL joined with "/" to
 * the banner's image path. Banners with any other status are skipped.
 */
package telsanor.aie_lib.ekart.Adapter;

import android.app.Activity;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;

import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Model.AIE_M_BANNER;

import java.util.ArrayList;

public class AIE_M_BANNER_ADAPTER 
{
	public AIE_M_BANNER_ADAPTER(ArrayList<AIE_M_BANNER> models, SliderLayout slider, int bannerIndicator, Activity activity)
    {
		for(int i=0; i<models.size(); i++)
		{
			if(models.get(i).getStatus() == 1)
			{
				DefaultSliderView defaultSliderView = new DefaultSliderView(activity);
				defaultSliderView.description(models.get(i).getName())
	                    .image(new AIE_C_URL().getBaseUrl() + "/" + models.get(i).getImage()).setScaleType(BaseSliderView.ScaleType.Fit);
	            slider.addSlider(defaultSliderView);
	            
			}
		}
		
        slider.setPresetTransformer(SliderLayout.Transformer.Accordion);
        slider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        // The indicator is looked up in the activity by the given id, so the activity's current
        // layout must contain a PagerIndicator with that id.
        slider.setCustomIndicator((PagerIndicator) activity.findViewById(bannerIndicator));
        slider.setCustomAnimation(new DescriptionAnimation());
        // 4000 is in milliseconds, so the slider waits four seconds between slides.
        slider.setDuration(4000);
        slider.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Visible);
	}
}
