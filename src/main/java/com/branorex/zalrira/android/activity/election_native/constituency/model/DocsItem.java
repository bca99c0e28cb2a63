/*
 * Gson model of one constituency record, carrying a candidate, the nearest candidate and a
 * third-nearest candidate with their parties, vote counts and percentages, plus voter totals and
 * state and seat identifiers. Gson fills each private field from the JSON key named in its
 * @SerializedName, and the getters return the stored values unchanged without parsing. No field
 * carries @Expose, so a Gson instance built with excludeFieldsWithoutExposeAnnotation would leave
 * every field at its default. Setters exist only for the four third-nearest name fields, so those
 * are the only values a caller can overwrite after parsing.
 */
package com.branorex.zalrira.android.activity.election_native.constituency.model;

import com.google.gson.annotations.SerializedName;

public class DocsItem{

	/**
	 * Apart from _version_, every field is a String, so counts, percentages and codes come back as
	 * text; a key missing from the JSON leaves the field null, and a caller must check before
	 * parsing, since Integer.parseInt on null throws NumberFormatException.
	 */
	@SerializedName("candidate_id")
	private String candidateId;

	@SerializedName("candidate_name_en")
	private String candidateNameEn;

	/**
	 * Many names come in En and Hn pairs, each bound to its own key and filled independently, so
	 * one can be present while the other is null.
	 */
	@SerializedName("candidate_name_hn")
	private String candidateNameHn;

	@SerializedName("candidate_order")
	private String candidateOrder;

	@SerializedName("candidate_party_id")
	private String candidatePartyId;

	@SerializedName("candidate_party_name_en")
	private String candidatePartyNameEn;

	@SerializedName("candidate_party_name_hn")
	private String candidatePartyNameHn;

	@SerializedName("candidate_party_short_name_en")
	private String candidatePartyShortNameEn;

	@SerializedName("candidate_party_short_name_hn")
	private String candidatePartyShortNameHn;

	/**
	 * Percentage is kept as the text received; no rounding or conversion happens here, so
	 * formatting is up to whoever displays it.
	 */
	@SerializedName("candidate_vote_percentage")
	private String candidateVotePercentage;

	@SerializedName("candidate_vote_received")
	private String candidateVoteReceived;

	@SerializedName("constituency_code")
	private String constituencyCode;

	@SerializedName("female_voter")
	private String femaleVoter;

	@SerializedName("id")
	private String id;

	@SerializedName("3rd_nearest_candiate_party_id")
	private String jsonMember3rdNearestCandiatePartyId;

	@SerializedName("3rd_nearest_candidate_id")
	private String jsonMember3rdNearestCandidateId;

	@SerializedName("3rd_nearest_candidate_name_en")
	private String jsonMember3rdNearestCandidateNameEn;

	@SerializedName("3rd_nearest_candidate_name_hn")
	private String jsonMember3rdNearestCandidateNameHn;

	/**
	 * Another place where key text and field name differ; renaming the field is harmless, but
	 * editing the key string would leave this value null.
	 */
	@SerializedName("3rd_nearest_candiate_party_name_hn")
	private String jsonMember3rdNearestCandidatePartyNameHn;

	@SerializedName("3rd_nearest_candidate_party_name_en")
	private String jsonMember3rdNearestCandidatePartyNameEn;

	@SerializedName("3rd_nearest_candidate_vote_received")
	private String jsonMember3rdNearestCandidateVoteReceived;

	@SerializedName("loksabha")
	private String loksabha;

	/**
	 * Like the vote fields, kept as the text the server sends, so any arithmetic against vote
	 * counts needs parsing first.
	 */
	@SerializedName("loss_diff")
	private String lossDiff;

	@SerializedName("male_voter")
	private String maleVoter;

	@SerializedName("map_id")
	private String mapId;

	@SerializedName("nearest_candidate_id")
	private String nearestCandidateId;

	@SerializedName("nearest_candidate_name_en")
	private String nearestCandidateNameEn;

	@SerializedName("nearest_candidate_name_hn")
	private String nearestCandidateNameHn;

	@SerializedName("nearest_candidate_party_id")
	private String nearestCandidatePartyId;

	@SerializedName("nearest_candidate_party_name_en")
	private String nearestCandidatePartyNameEn;

	@SerializedName("nearest_candidate_party_name_hn")
	private String nearestCandidatePartyNameHn;

	@SerializedName("nearest_candidate_party_short_name_en")
	private String nearestCandidatePartyShortNameEn;

	@SerializedName("nearest_candidate_party_short_name_hn")
	private String nearestCandidatePartyShortNameHn;

	@SerializedName("nearest_candidate_vote_percentage")
	private String nearestCandidateVotePercentage;

	@SerializedName("nearest_candidate_vote_received")
	private String nearestCandidateVoteReceived;

	@SerializedName("reservation")
	private String reservation;

	@SerializedName("state_id")
	private String stateId;

	@SerializedName("state_name_en")
	private String stateNameEn;

	@SerializedName("state_name_hn")
	private String stateNameHn;

	@SerializedName("sub_date")
	private String subDate;

	/**
	 * Voter totals and turnout are separate Strings; nothing here ties total_voter to male_voter
	 * and female_voter, so any sum is the caller's to compute and check.
	 */
	@SerializedName("total_voter")
	private String totalVoter;

	@SerializedName("total_voting")
	private String totalVoting;

	@SerializedName("user_id")
	private String userId;

	/**
	 * The only numeric field: Gson reads the JSON value as a long, leaves 0 when the key is
	 * absent, and fails parsing with a JsonSyntaxException if the value cannot be read as a
	 * number.
	 */
	@SerializedName("_version_")
	private long version;

	@SerializedName("vidhansabha_name_en")
	private String vidhansabhaNameEn;

	/**
	 * Bound to its own key, with no Hn counterpart in this class.
	 */
	@SerializedName("vidhansabha_name_f_en")
	private String vidhansabhaNameFEn;

	@SerializedName("vidhansabha_name_hn")
	private String vidhansabhaNameHn;

	@SerializedName("vidhansabha_year")
	private String vidhansabhaYear;

	@SerializedName("vote_percentage")
	private String votePercentage;

	@SerializedName("winner_count")
	private String winnerCount;

	public String getCandidateId(){
		return candidateId;
	}

	public String getCandidateNameEn(){
		return candidateNameEn;
	}

	public String getCandidateNameHn(){
		return candidateNameHn;
	}

	public String getCandidateOrder(){
		return candidateOrder;
	}

	public String getCandidatePartyId(){
		return candidatePartyId;
	}

	public String getCandidatePartyNameEn(){
		return candidatePartyNameEn;
	}

	public String getCandidatePartyNameHn(){
		return candidatePartyNameHn;
	}

	public String getCandidatePartyShortNameEn(){
		return candidatePartyShortNameEn;
	}

	public String getCandidatePartyShortNameHn(){
		return candidatePartyShortNameHn;
	}

	public String getCandidateVotePercentage(){
		return candidateVotePercentage;
	}

	public String getCandidateVoteReceived(){
		return candidateVoteReceived;
	}

	public String getConstituencyCode(){
		return constituencyCode;
	}

	public String getFemaleVoter(){
		return femaleVoter;
	}

	public String getId(){
		return id;
	}

	public String getJsonMember3rdNearestCandiatePartyId(){
		return jsonMember3rdNearestCandiatePartyId;
	}

	public String getJsonMember3rdNearestCandidateId(){
		return jsonMember3rdNearestCandidateId;
	}

	public String getJsonMember3rdNearestCandidateNameEn(){
		return jsonMember3rdNearestCandidateNameEn;
	}

	public String getJsonMember3rdNearestCandidateNameHn(){
		return jsonMember3rdNearestCandidateNameHn;
	}

	public String getJsonMember3rdNearestCandidatePartyNameEn(){
		return jsonMember3rdNearestCandidatePartyNameEn;
	}

	public String getJsonMember3rdNearestCandidatePartyNameHn(){
		return jsonMember3rdNearestCandidatePartyNameHn;
	}

	public String getJsonMember3rdNearestCandidateVoteReceived(){
		return jsonMember3rdNearestCandidateVoteReceived;
	}

	public String getLoksabha(){
		return loksabha;
	}

	public String getLossDiff(){
		return lossDiff;
	}

	public String getMaleVoter(){
		return maleVoter;
	}

	public String getMapId(){
		return mapId;
	}

	public String getNearestCandidateId(){
		return nearestCandidateId;
	}

	public String getNearestCandidateNameEn(){
		return nearestCandidateNameEn;
	}

	public String getNearestCandidateNameHn(){
		return nearestCandidateNameHn;
	}

	public String getNearestCandidatePartyId(){
		return nearestCandidatePartyId;
	}

	public String getNearestCandidatePartyNameEn(){
		return nearestCandidatePartyNameEn;
	}

	public String getNearestCandidatePartyNameHn(){
		return nearestCandidatePartyNameHn;
	}

	public String getNearestCandidatePartyShortNameEn(){
		return nearestCandidatePartyShortNameEn;
	}

	public String getNearestCandidatePartyShortNameHn(){
		return nearestCandidatePartyShortNameHn;
	}

	public String getNearestCandidateVotePercentage(){
		return nearestCandidateVotePercentage;
	}

	public String getNearestCandidateVoteReceived(){
		return nearestCandidateVoteReceived;
	}

	public String getReservation(){
		return reservation;
	}

	public String getStateId(){
		return stateId;
	}

	public String getStateNameEn(){
		return stateNameEn;
	}

	public String getStateNameHn(){
		return stateNameHn;
	}

	public String getSubDate(){
		return subDate;
	}

	public String getTotalVoter(){
		return totalVoter;
	}

	public String getTotalVoting(){
		return totalVoting;
	}

	public String getUserId(){
		return userId;
	}

	public long getVersion(){
		return version;
	}

	public String getVidhansabhaNameEn(){
		return vidhansabhaNameEn;
	}

	public String getVidhansabhaNameFEn(){
		return vidhansabhaNameFEn;
	}

	public String getVidhansabhaNameHn(){
		return vidhansabhaNameHn;
	}

	public String getVidhansabhaYear(){
		return vidhansabhaYear;
	}

	public String getVotePercentage(){
		return votePercentage;
	}

	public String getWinnerCount(){
		return winnerCount;
	}

	/**
	 * Setting null through any of these setters clears the name, since nothing checks the value;
	 * the other fields have no setters.
	 */
	public void setJsonMember3rdNearestCandidateNameEn(String jsonMember3rdNearestCandidateNameEn) {
		this.jsonMember3rdNearestCandidateNameEn = jsonMember3rdNearestCandidateNameEn;
	}

	public void setJsonMember3rdNearestCandidateNameHn(String jsonMember3rdNearestCandidateNameHn) {
		this.jsonMember3rdNearestCandidateNameHn = jsonMember3rdNearestCandidateNameHn;
	}

	public void setJsonMember3rdNearestCandidatePartyNameEn(String jsonMember3rdNearestCandidatePartyNameEn) {
		this.jsonMember3rdNearestCandidatePartyNameEn = jsonMember3rdNearestCandidatePartyNameEn;
	}

	public void setJsonMember3rdNearestCandidatePartyNameHn(String jsonMember3rdNearestCandidatePartyNameHn) {
		this.jsonMember3rdNearestCandidatePartyNameHn = jsonMember3rdNearestCandidatePartyNameHn;
	}

}
