/*
 * Holds one row of the results table as plain values set through the constructor or setters and
 * read back by getters, with no checks or derived values.
 */
package com.dalrenex.tarneeb2018;

public class Order {
	int order;
	String player;
	String tarneeb;
	String winOrLose;
	int collect;
	int we;
	int them;

	public Order() {
	}

	/**
	 * Note the argument order: collect comes before winOrLose, unlike the field list above.
	 */
	public Order(int order, String player, String tarneeb, int collect,
			String winOrLose, int we, int them) {
		this.order = order;
		this.player = player;
		this.tarneeb = tarneeb;
		this.collect = collect;
		this.winOrLose = winOrLose;
		this.we = we;
		this.them = them;
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public String getPlayer() {
		return player;
	}

	public void setPlayer(String player) {
		this.player = player;
	}

	public String getTarneeb() {
		return tarneeb;
	}

	public void setTarneeb(String tarneeb) {
		this.tarneeb = tarneeb;
	}

	public String getWinOrLose() {
		return winOrLose;
	}

	public void setWinOrLose(String winOrLose) {
		this.winOrLose = winOrLose;
	}

	public int getCollect() {
		return collect;
	}

	public void setCollect(int collect) {
		this.collect = collect;
	}

	public int getWe() {
		return we;
	}

	public void setWe(int we) {
		this.we = we;
	}

	public int getThem() {
		return them;
	}

	public void setThem(int them) {
		this.them = them;
	}
}
