/*
 * Holds the map state as statics: the points explored in each zone, and the current position. The
 * single enum constant exists to serialize that state. Every path that reads or changes the
 * explored sets goes through synchronized static methods.
 */
package map;

import java.awt.Point;
import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.EnumMap;
import java.util.HashSet;

public enum MapData implements Externalizable
{
	TALNOVIO_ALPHA
	{
		@Override
		public void writeExternal(ObjectOutput out) throws IOException
		{
			// readExternal must read the two fields back in this same order.
			out.writeObject(exploredLocations);
			out.writeObject(currentLocation);
		}
		
		@Override
		public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
		{
			exploredLocations = (EnumMap<MapZone, HashSet<Point>>) in.readObject();
			currentLocation = (Point) in.readObject();
		}
	};
	
	private static EnumMap<MapZone, HashSet<Point>> exploredLocations;
	private static volatile Point currentLocation;
	
	static
	{
		exploredLocations = new EnumMap<>(MapZone.class);
		currentLocation = new Point();
	}
	
	/**
	 * Lazily creates and stores an empty set for a zone. Callers hold the class lock because the
	 * map is not synchronized itself.
	 */
	private static HashSet<Point> getExploredLocations0(MapZone zone)
	{
		HashSet<Point> locations = exploredLocations.get(zone);
		if(locations == null)
		{
			locations = new HashSet<>();
			exploredLocations.put(zone, locations);
		}
		return locations;
	}
	
	public static synchronized Point[] getExploredLocations(MapZone zone)
	{
		return getExploredLocations0(zone).toArray(Point[]::new);
	}
	
	public static void addExploredLocation(int x, int y, MapZone zone)
	{
		addExploredLocation(new Point(x, y), zone);
	}
	
	public static synchronized void addExploredLocation(Point p, MapZone zone)
	{
		// The position is updated even when zone is null; only recording the point is skipped.
		currentLocation = p;
		if(zone != null) getExploredLocations0(zone).add(p);
	}
	
	public static Point getCurrentLocation()
	{
		// Returns a copy so callers cannot change the shared Point, and the volatile field lets
		// this read skip the lock.
		return new Point(currentLocation);
	}
}
