/* Stand-in for the platform library's SupQueryResult: one page of a query (list, total). */
package com.yqbsoft.laser.service.suppercore.transformer;

import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class SupQueryResult<T> {

	private List<T> list = new ArrayList<T>();

	private long total;

	public List<T> getList() {
		return list;
	}

	public void setList(List<T> list) {
		this.list = list;
	}

	public long getTotal() {
		return total;
	}

	public void setTotal(long total) {
		this.total = total;
	}

	/** the same list as getList() */
	@JsonIgnore
	public List<T> getRows() {
		return list;
	}
}
