package immersive_aircraft.entity.misc;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Vector4f;

// Stand-in for Immersive Aircraft's Trail: keeps its last points, each a pair of corners and a strength.
public class Trail {
    private final int length;
    private final Deque<Point> points = new ArrayDeque<>();

    public record Point(Vector4f first, Vector4f second, float strength) {
    }

    public Trail(int length) {
        this.length = length;
    }

    public void add(Vector4f first, Vector4f second, float strength) {
        points.addLast(new Point(first, second, strength));
        if (points.size() > length) points.removeFirst();
    }

    public Deque<Point> getPoints() {
        return points;
    }
}
