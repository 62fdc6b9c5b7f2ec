/*
 * Points a needle at a fixed point by combining two inputs: GPS fixes give the bearing to the
 * point, and the orientation sensor gives the phone's heading. Both arrive in callbacks that
 * update shared fields, and each callback sets the needle's rotation to bearing minus heading, so
 * either change turns it. Listening starts in onResume and stops in onPause.
 */
package com.example.hurairapc.muslimapp;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class kaba extends AppCompatActivity implements SensorEventListener, LocationListener {
    ImageView needle;
    TextView bearingText;
    SensorManager sensorManager;
    LocationManager locationManager;
    /**
     * Degrees east of north from the last fix, in -180 to 180; until a fix arrives it stays 0, so
     * the needle only counters the heading.
     */
    float bearing;
    float heading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kaba);
        needle = findViewById(R.id.needle);
        bearingText = findViewById(R.id.textView);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Android 6 and later ask at run time; once it is granted, onResume starts listening.
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Updates are asked for at most once a second and once per metre moved.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1, this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
        locationManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        Location kaaba = new Location("");
        kaaba.setLatitude(21.4225);
        kaaba.setLongitude(39.8262);
        bearing = location.bearingTo(kaaba);
        // Adding 360 and taking the remainder maps a negative bearing into 0..360, e.g. -60 shows
        // as 300°.
        bearingText.setText(Math.round((bearing + 360) % 360) + "°");
        needle.setRotation(bearing - heading);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // values[0] is the azimuth in degrees; rotating by bearing minus heading, e.g. 119 - 30 =
        // 89, turns the needle from the phone's top toward the target.
        heading = event.values[0];
        needle.setRotation(bearing - heading);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
