/*
 * Inclusive range test; note that max comes before min in the parameters.
 */
package shrt.solutions.sleep_deprived.procedures;

public class IsBetweenProcedure {
	public static boolean execute(double max, double min, double val) {
		if (val >= min && val <= max) {
			return true;
		}
		return false;
	}
}
