/*
 * Declares saving, id lookup and paged search of log records between two date strings, without a
 * transaction annotation.
 */
package cn.com.renvevex.core.service;

import cn.com.renvevex.core.pojos.BaseLogRecord;
import cn.com.renvevex.core.utils.Page;

import java.text.ParseException;

public interface RfLogRecordService {

	void save(BaseLogRecord baseLogRecord);

	BaseLogRecord getById(Integer id);

	void findByParams(String startdate, String enddate,String params,Page<? extends BaseLogRecord> page) throws ParseException;

	
}
