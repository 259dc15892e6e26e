/*
 * Holds one painting record, filled either from a JSON object by the second constructor or field
 * by field through setters, as PaintDao does when it reads rows. Count and state have no JSON key,
 * so they change only through setters and otherwise stay 0.
 */
package com.dt.screenlock.model;

import org.json.JSONObject;

public class Paint {

	public Paint() {

	}

	/**
	 * optString gives "" and optInt gives 0 for a missing key, so no string field set here is
	 * null; the JSON keys differ from the field names, for example paintist fills artist and
	 * paintDesc fills description.
	 */
	public Paint(JSONObject json) {
		url = json.optString("paintUrl");
		id = json.optInt("id");
		artist = json.optString("paintist");
		nationality = json.optString("nationality");
		birthYear = json.optString("birthYear");
		name = json.optString("paintName");
		description = json.optString("paintDesc");
		deathYear = json.optString("deathYear");
		type = json.optInt("type");
	}

	private String url;
	private String artist;
	private String nationality;
	private String birthYear;
	private String deathYear;
	private String name;
	private String description;
	private int count;
	private int state;
	private int type;
	private int id;

	public String getUrl() {
		return url;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getId() {
		return id;
	}

	public void setArtist(String artist) {
		this.artist = artist;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getArtist() {
		return artist;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getNationality() {
		return nationality;
	}

	public void setBirthYear(String birthYear) {
		this.birthYear = birthYear;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getBirthYear() {
		return birthYear;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	public void setDeathYear(String deathYear) {
		this.deathYear = deathYear;
	}

	public String getDeathYear() {
		return deathYear;
	}

	public int getCount() {
		return count;
	}

	public int getState() {
		return state;
	}

	public int getType() {
		return type;
	}

}
