/*
 * Shows every stored score in a list. onCreate reads all rows once through scoreDB and closes the
 * database right away. It then hands the in-memory list to an inner adapter, which fills one
 * recycled row view per record.
 */
package dradevik.touch.n.learn.scoredb;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import dradevik.touch.n.learn.R;
import dradevik.touch.n.learn.customtypes.ScoreType;

public class showFetchData extends Activity {
	
	ListView lv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fetchdatabase);
		lv = (ListView) findViewById(R.id.listViewScore);
		// The records are copied into the list before CloseDB, so the adapter never touches the
		// database.
		scoreDB fetchScore = new scoreDB(getApplicationContext());
		 ArrayList<ScoreType> fetchScores = fetchScore.getRecord();
	    fetchScore.CloseDB();
	    MyCustomAdapter c = new MyCustomAdapter(fetchScores);
	    lv.setAdapter(c);
	}
	class MyCustomAdapter extends BaseAdapter {
	    private List<ScoreType> items;

	    public MyCustomAdapter(ArrayList<ScoreType> fetchScores) {
	        super();
	        items = fetchScores;
	    }

	    public int getCount() {
	        return items.size();
	    }

	    public ScoreType getItem(int i) {
	        return items.get(i);
	    }

	    /**
	     * Every row reports id 0, so item ids cannot tell rows apart.
	     */
	    public long getItemId(int i) {
	        return 0;
	    }

	    public View getView(int i, View convertView, ViewGroup viewGroup) {
	        // A row view passed back for reuse is only refilled, which saves an inflate per scroll
	        // step.
	        if (convertView == null)
	            convertView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.customfetchscoreshow,viewGroup,false);
	        TextView textView3 = (TextView) convertView.findViewById(R.id.textView3);
	        TextView textView = (TextView) convertView.findViewById(R.id.textView1);
	        TextView textView2 = (TextView) convertView.findViewById(R.id.textView2);

	        ScoreType st = getItem(i);
			// Each row shows the date, score and time of the record at position i, in the database
			// order, newest first.
			textView3.setText("   Date: " + st.date);
	 
	        textView.setText("Total Score: " + st.score +" ");
	  
	        textView2.setText("Total Time: " + st.time +" Secs");

	        return convertView;
	    }
	}
	
}
