/*
 * Gson reply for the finish sync: a responseCode and the finish list.
 */
package unnamed;

import com.garvetra.motto.models.Finish;

import java.util.List;

public class FinishesResponse {
	public int responseCode;
	public List<Finish> finishes;
}
