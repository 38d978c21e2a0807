package dradevik.touch.n.learn.util;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import dradevik.touch.n.learn.customtypes.QuestionType;

/**
 * QuestionType.DEFAULT (-1) means no resource, and the view then keeps whatever image or
 * background it already has.
 */
public class ViewUtil {

	public static void setImageToView(ImageButton view,int res_id) {

		if(res_id != QuestionType.DEFAULT) {
			view.setImageResource(res_id);
		}
	}

	public static void setImageToView(ImageView view,int res_id) {

		if(res_id != QuestionType.DEFAULT) {
			view.setImageResource(res_id);
		}
	}
	
	public static void setImageToView(LinearLayout view,int res_id) {

		if(res_id != QuestionType.DEFAULT) {
			view.setBackgroundResource(res_id);
		}
	}
}
