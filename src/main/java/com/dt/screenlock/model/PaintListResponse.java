/*
 * Parses a server reply into a result code and a list of Paint objects.
 */
package com.dt.screenlock.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PaintListResponse {
	private String resultCode;
	private ArrayList paints;
	public PaintListResponse()
	{
	
	}
	public PaintListResponse(JSONObject json)
	{
		resultCode = json.optString("resultCode");
	
		paints = new ArrayList();
		// Entries that are not JSON objects are skipped; when paintList is neither an array nor an
		// object, the list stays empty rather than null.
		JSONArray res = json.optJSONArray("paintList");
		if(res!=null){
			int size = res.length();
			for(int i =0;i<size;i++){
				JSONObject jobj = res.optJSONObject(i);
				if(jobj!=null){
					Paint pa = new Paint(jobj);
					paints.add(pa);
				}
			}
		}
		else{
			// A single paint may come as an object instead of an array
			JSONObject jobj = json.optJSONObject("paintList");
			if(jobj!=null)
				paints.add(new Paint(jobj));
		}
	}
	public ArrayList getPaints()
	{
		return paints;
	}

}
